/*
 * Holds one chat message together with a copy of the message it replies to. Every value is set
 * once through a 16-argument constructor and afterwards only read through getters. The object has
 * no setters, so it stays unchanged after it is built.
 */
package com.galnedex.growthbook.model;

/**
 * A chat message. msgType is one of ChatAdapter2's view types, dateCreated is in epoch seconds, and
 * the parent_* fields describe the message it replies to.
 */
public class MessageModel {
    private int msgType;
    /**
     * isAdmin and parent_isAdmin are int flags, not booleans.
     */
    private int isAdmin;
    private int user_id;
    private int parent_user_id;
    private int parent_isAdmin;
    private String chat_id;
    private String msg;
    /**
     * dateCreated is a long, so it holds second counts well beyond the int range.
     */
    private long dateCreated;
    private String parent_message_id;
    private String parent_message;
    private String type;
    private String parent_message_type;
    private String display_name;
    private String gender;
    private String parent_display_name;
    private String parent_gender;

    /**
     * All arguments are positional, and many neighbours share a type. Swapping two Strings, such
     * as display_name and gender, still compiles but stores each value in the other's field. The
     * same applies to two ints such as user_id and parent_user_id.
     */
    public MessageModel(int msgType, int isAdmin, int user_id, int parent_user_id, int parent_isAdmin,
                        String chat_id, String msg, long dateCreated, String parent_message_id,
                        String parent_message, String type, String parent_message_type,
                        String display_name, String gender, String parent_display_name,
                        String parent_gender) {
        this.msgType = msgType;
        this.isAdmin = isAdmin;
        this.user_id = user_id;
        this.parent_user_id = parent_user_id;
        this.parent_isAdmin = parent_isAdmin;
        this.chat_id = chat_id;
        this.msg = msg;
        this.dateCreated = dateCreated;
        this.parent_message_id = parent_message_id;
        this.parent_message = parent_message;
        this.type = type;
        this.parent_message_type = parent_message_type;
        this.display_name = display_name;
        this.gender = gender;
        this.parent_display_name = parent_display_name;
        this.parent_gender = parent_gender;
    }

    /**
     * Read-only accessors; the values are fixed by the constructor.
     */
    public int getMsgType() {
        return msgType;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getParent_user_id() {
        return parent_user_id;
    }

    public int getParent_isAdmin() {
        return parent_isAdmin;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getMsg() {
        return msg;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public String getParent_message_id() {
        return parent_message_id;
    }

    public String getParent_message() {
        return parent_message;
    }

    public String getType() {
        return type;
    }

    public String getParent_message_type() {
        return parent_message_type;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getGender() {
        return gender;
    }

    public String getParent_display_name() {
        return parent_display_name;
    }

    public String getParent_gender() {
        return parent_gender;
    }
}

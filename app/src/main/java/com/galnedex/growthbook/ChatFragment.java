/*
 * Runs the chat screen for one group. Messages are cached in the local SQLite table chat_message,
 * read into mChatList in pages of twenty, and shown through ChatAdapter2. A Timer polls the server
 * every 15 seconds, sending a per-group timestamp kept in MySharedPref. Every network reply comes
 * back through onResSuccess or onResFailure, which switch on the request code given when the call
 * was made. New and deleted messages from the server are written to the table and mirrored in
 * mChatList. onCreateView opens the database and starts polling, and onDestroyView stops polling
 * and closes the database again.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galnedex.growthbook.adapter.ChatAdapter2;
import com.galnedex.growthbook.adapter.ChildChatAdapter;
import com.galnedex.growthbook.analytics.Analytics;
import com.galnedex.growthbook.database.DbHelper;
import com.galnedex.growthbook.databinding.FragmentChatBinding;
import com.galnedex.growthbook.interfaces.ChildChatSelectionInterface;
import com.galnedex.growthbook.model.ChildChatModel;
import com.galnedex.growthbook.model.MessageModel;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.FileUtil;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.RecyclerItemClickListener;
import com.galnedex.growthbook.utils.Session;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network replies through AppNetworkResponse, the child picked in the name dialog through
 * ChildChatSelectionInterface, and requests for older pages from ChatAdapter2 through
 * OnLoadMoreListner.
 */
public class ChatFragment extends Fragment implements AppNetworkResponse, ChildChatSelectionInterface, ChatAdapter2.OnLoadMoreListner {
    /**
     * Null outside the view's lifetime. displayLoading and onResSuccess check it because network
     * replies can arrive after onDestroyView has cleared it.
     */
    FragmentChatBinding binding = null;

    HomeActivity homeActivity;
    MySharedPref mySharedPref;
    private Session sessionNew;
    CustomFunction customFunction;
    Bundle bundle;
    /**
     * Opened in onCreateView and closed in onDestroyView. Every read and write of chat_message
     * below goes through this handle, so none of them may run outside that window.
     */
    SQLiteDatabase sqlDB;


    public ChatFragment() {
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // Both attach overloads set the host reference. The cast throws ClassCastException unless
        // the hosting activity is a HomeActivity, which the rest of the class relies on for
        // context, preferences and fragment transactions.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why several failure branches in onResFailure test
        // homeActivity for null before showing a toast.
        homeActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        binding.getRoot();

        mySharedPref = new MySharedPref(homeActivity);
        sessionNew = new Session(homeActivity);
        customFunction = new CustomFunction();

        // Opens the database file by name straight from the host. No code in this class creates
        // chat_message, so every query below assumes the table is already there.
        sqlDB = homeActivity.openOrCreateDatabase(DbHelper.DB_NAME, Context.MODE_PRIVATE, null);

        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading.....");

        bundle = getArguments();
        if (bundle != null) {
            // The group id arrives as a string argument and is parsed here, so a non-numeric value
            // throws. Without arguments group_id stays 0, which matches no case in the key
            // switches, so the default preference keys are used.
            group_id = Integer.parseInt(bundle.getString("chat_group_id"));

            binding.fragChatChildRecord.setText(bundle.getString("header"));
        }

        // These three values are read from shared preferences. chat_child_id is also written back
        // by this class once a child is chosen.
        is_group_admin = mySharedPref.getInteger("is_group_admin");
        child_id = mySharedPref.getInteger("chat_child_id");
        u_id = mySharedPref.getInteger("user_id");
        binding.fragChatRelReply.setVisibility(View.GONE);

        displayLoading(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false);
        // stackFromEnd fills the list from the bottom, so the newest messages, which sit at the
        // end of mChatList, are visible when the screen opens.
        mLayoutManager.setStackFromEnd(true);

        binding.fragChatChatRecyclerView.setLayoutManager(mLayoutManager);

        mChatList = new ArrayList<>();
        mChatList_multi = new ArrayList<>();
        mChatList_reply = new ArrayList<>();
        mChatList_delete = new ArrayList<>();

        // The adapter receives both the message list and the selection list. closeActionBar later
        // swaps in a new selection list object, so refreshAdapter has to hand both lists over
        // again.
        mAdapter2 = new ChatAdapter2(requireContext(), is_group_admin, u_id, mChatList, mChatList_multi,ChatFragment.this );

        binding.fragChatChatRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.fragChatChatRecyclerView.setAdapter(mAdapter2);

        binding.fragChatChatRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(homeActivity, binding.fragChatChatRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Log.d("scrollingRecycler", "msg: " + mChatList.get(position).getMsg() + " parent msg id: " + mChatList.get(position).getParent_message_id());

                // While the action mode is open, a tap toggles the row's selection instead of
                // opening it.
                if (isMultiSelect)
                    multi_select(position);
                else {
                    String img_url = "";
                    String file_name = "";
                    if (mChatList.get(position).getType().equalsIgnoreCase("image")) {
                        // For image messages getMsg holds a relative path. It is joined to the
                        // server base only so that URLUtil.guessFileName can derive the name of
                        // the locally saved file.
                        img_url = "https://chatapp.example/" + mChatList.get(position).getMsg();
                        file_name = URLUtil.guessFileName(img_url, null, null);
                        // The full-screen viewer opens only when that file already exists in the
                        // image folder built from the Constants directory names. Otherwise the
                        // user is asked to wait for the download.
                        if (FileUtil.isFileExists(file_name)) {
                            File rootPath = new File(Constants.sdDir, Constants.sdFolder);
                            File mediaRoot = new File(rootPath, Constants.sdMedia);
                            File imageRoot = new File(mediaRoot, Constants.sdImage);
                            File fullPath = new File(imageRoot + "/" + file_name);

                            String profile_image_path = fullPath.getAbsolutePath();

                            displayImage(profile_image_path);
                        } else {
                            Toast.makeText(homeActivity, "Please wait image is downloading!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (!mChatList.get(position).getParent_message_id().isEmpty()) {
                        scrollToMessage();
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press resets the selection and opens the action mode on the
                // header view. Later long presses just add or remove rows through multi_select,
                // the same as taps.
                if (!isMultiSelect) {
                    mChatList_multi = new ArrayList<>();
                    isMultiSelect = true;
                    if (mActionMode == null) {
                        // startActionMode runs onCreateActionMode, which stores context_menu.
                        // multi_select reads that menu, so this call has to come before the
                        // multi_select below.
                        mActionMode = binding.fragChatRelHeader.startActionMode(mActionModeCallback);
                    }
                }
                multi_select(position);
            }
        }));

        binding.fragChatChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                // True when the last visible row reaches the end of the list. For example, with
                // the first visible position at 30, 10 rows on screen and 40 items, 30 + 10 >= 40
                // gives true.
                isLastItem = (firstVisibleItemPosition + visibleItemCount >= totalItemCount);

            }
        });

        nameDialog = new Dialog(homeActivity);
        nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nameDialog.setContentView(R.layout.dialog_name);
        closeName = nameDialog.findViewById(R.id.closeLayout);
        childNameRecyclerView = nameDialog.findViewById(R.id.childNameRecyclerView);
        // The adapter shares the childChatModels list that the REQ_GET_CHILD_NAME_DETAILS reply
        // fills, so the dialog shows the server's children after notifyDataSetChanged. Picking one
        // calls back into setChildName.
        childChatAdapter = new ChildChatAdapter(requireActivity(),childChatModels,ChatFragment.this);
        childNameRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.VERTICAL, false);
        childNameRecyclerView.setLayoutManager(layoutManager);
        childNameRecyclerView.setAdapter(childChatAdapter);
        childNameRecyclerView.setNestedScrollingEnabled(false);

        closeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });

        binding.fragChatIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is flipped locally before the request is sent. A successful reply
                // persists it and swaps the icon, and a failed reply flips it back in
                // onResFailure.
                if (chat_notification_preference == 1 ) {
                    chat_notification_preference = 0;
                } else {
                    chat_notification_preference = 1;
                }
                notificationUpdate();
            }
        });

        changeBGTypeMessage();

        // loadChatData must run before updateUnReadMessage. It reads is_read to find where to
        // scroll, and marking the rows read first would make every row look read and skip that
        // scroll.
        loadChatData(true);
        updateUnReadMessage();

        // Admins get no child picker and keep one notification preference per group. Other users
        // share a single preference key and must have a child selected, because sendMessage sends
        // that child's gender and date of birth.
        if (is_group_admin == 1) {
            binding.fragChatTxtSelect.setVisibility(View.GONE);
            binding.fragChatSelectChildNameLayout.setVisibility(View.GONE);
            getCurrentGroupNotificationPref();
        } else {
            binding.fragChatTxtSelect.setVisibility(View.VISIBLE);
            binding.fragChatSelectChildNameLayout.setVisibility(View.VISIBLE);
            chat_notification_preference = mySharedPref.getInteger("chat_notification_preference");
            getChildName();
        }

        // The icon is set only for the "on" state here. Otherwise it keeps the drawable from the
        // layout until a notification reply changes it.
        if (chat_notification_preference == 1) {
            binding.fragChatIvSwitch.setImageDrawable(getResources().getDrawable(R.drawable.chat_notification_on));
        }

        // Marks the user online in this group. onDestroyView sends 0 to reverse it.
        updateOnline(1);
        // Polling starts with the view. Because startTimerFormResume is still false, the onResume
        // that follows does not start a second timer.
        timerStart();

        setupUi();
        onViewClicked();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());


        return binding.getRoot();
    }

    /**
     * Group ids 1 to 6 each map to their own preference key, matching notificationPrefKey. For any
     * other id the field keeps its current value, which is 0 on a freshly created fragment.
     */
    private void getCurrentGroupNotificationPref() {
        switch (group_id) {
            case 1:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_test");
                break;
            case 2:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_1");
                break;
            case 3:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_2");
                break;
            case 4:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_3");
                break;
            case 5:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_4");
                break;
            case 6:
                chat_notification_preference = mySharedPref.getInteger("chat_notification_preference_5");
                break;
        }
    }

    Timer timer;
    TimerTask timerTask;

    /**
     * A new Timer is built on every call because a cancelled java.util.Timer cannot schedule new
     * tasks. onStop and onDestroyView cancel whichever timer the field holds at that moment.
     */
    private void timerStart() {

        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own background thread. The connection check means
                // no poll request is made while the device is offline.
                if (customFunction.checkConnection(homeActivity)) {
                    getChatMessage();
                }
            }
        };
        // A delay of 0 makes the first poll happen at once. After that it repeats every 15000 ms,
        // measured from the start of the previous run, since schedule uses fixed-delay timing.
        timer.schedule(timerTask, 0, 15000);
    }

    private void displayImage(String profile_pic_path) {
        Bundle bundle = new Bundle();
        bundle.putString("strPath", profile_pic_path);
        Fragment f = new ImageDisplayFragment();
        f.setArguments(bundle);

        // add rather than replace keeps this fragment underneath the viewer. The back stack entry
        // lets Back remove the image view and return to the chat.
        homeActivity.getSupportFragmentManager().beginTransaction().add(R.id.home_fragment_container, f).addToBackStack("imageDisplayFragment").commit();
    }

    private void loadChatImage(String img_name) {

    }

    private void scrollToMessage() {

    }

    Dialog nameDialog;
    LinearLayout closeName;
    RecyclerView childNameRecyclerView;
    Menu context_menu;

    ProgressDialog dialog;
    /**
     * Toggles the message at position in the selection and updates the action-mode title and menu
     * to match. It does nothing while mActionMode is null, for example after onDestroyActionMode
     * has run.
     */
    public void multi_select(int position) {
        if (mActionMode != null) {

            // Removing an item rescans the whole remaining selection and rebuilds both flags from
            // scratch, because the removed message may have been the only image or the only
            // foreign message.
            if (mChatList_multi.contains(mChatList.get(position))) {
                mChatList_multi.remove(mChatList.get(position));

                isSelectImage = false;
                isSelectOtherChat = false;
                for (int i = 0; i < mChatList_multi.size(); i++) {
                    if (mChatList_multi.get(i).getType().equalsIgnoreCase("image")) {
                        isSelectImage = true;
                    }
                    if (mChatList_multi.get(i).getUser_id() != u_id) {
                        isSelectOtherChat = true;
                    }
                }

            } else {
                mChatList_multi.add(mChatList.get(position));

                // Adding an item can only raise the flags. For a group admin, selecting another
                // user's message does not raise isSelectOtherChat here.
                if (mChatList.get(position).getType().equalsIgnoreCase("image")) {
                    isSelectImage = true;
                }
                if (is_group_admin != 1 && mChatList.get(position).getUser_id() != u_id) {
                    isSelectOtherChat = true;
                }
            }

            if (mChatList_multi.size() > 0) {
                // The action-mode title shows how many messages are selected, e.g. "3".
                mActionMode.setTitle("" + mChatList_multi.size());

                MenuItem set1MenuItemReply = context_menu.findItem(R.id.action_reply);
                MenuItem set1MenuItemCopy = context_menu.findItem(R.id.action_copy);
                MenuItem set1MenuItemDelete = context_menu.findItem(R.id.action_delete);

                // Reply is offered only when exactly one message is selected. Copy is hidden once
                // any image is selected. Delete is always shown to admins, and to other users only
                // while every selected message is their own.
                if (mChatList_multi.size() > 1) {
                    set1MenuItemReply.setVisible(false);
                } else {
                    set1MenuItemReply.setVisible(true);
                }

                if (isSelectImage) {
                    set1MenuItemCopy.setVisible(false);
                } else {
                    set1MenuItemCopy.setVisible(true);
                }

                if (is_group_admin == 1) {
                    set1MenuItemDelete.setVisible(true);
                } else {
                    if (isSelectOtherChat) {
                        set1MenuItemDelete.setVisible(false);
                    } else {
                        set1MenuItemDelete.setVisible(true);
                    }
                }
            } else {
                // Deselecting the last message ends the action mode, the same as pressing its
                // close button.
                closeActionBar(true);
            }

            refreshAdapter();
        }
    }

    /**
     * The fragment's own actions pass true, and finish() then makes the framework call
     * onDestroyActionMode, which calls this again with false to clear mActionMode. Either way the
     * flags and the selection list are reset.
     */
    private void closeActionBar(boolean isFinish) {
        isSelectImage = false;
        isSelectOtherChat = false;
        if (isFinish)
            mActionMode.finish();
        else
            mActionMode = null;

        isMultiSelect = false;
        mChatList_multi = new ArrayList<>();

    }
    boolean isMultiSelect = false,isParentReply = false,startTimerFormResume = false;
    public void refreshAdapter() {
        // Hands the adapter the current list objects, since closeActionBar replaces the selection
        // list with a new one.
        mAdapter2.setNewData(mChatList_multi,mChatList);
    }

    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_multi_select, menu);
            // Kept so multi_select can show and hide the reply, copy and delete items as the
            // selection changes.
            context_menu = menu;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means nothing is changed here. multi_select edits item visibility
            // directly on context_menu instead.
            return false;
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_reply:
                    actionReply();
                    return true;
                case R.id.action_copy:
                    actionCopy();
                    return true;
                case R.id.action_delete:
                    actionDelete();
                    return true;
                default:
                    return false;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Passing false only clears the reference. The mode has already ended, either through
            // finish() or because the user closed it.
            closeActionBar(false);
            refreshAdapter();
        }
    };
    ActionMode mActionMode;
    boolean isSelectImage = false,isSelectOtherChat = false;

    private void actionReply() {
        // The first selected message becomes the reply target. It is kept in mChatList_reply,
        // which survives closeActionBar's reset of the selection.
        if (mChatList_multi.size() > 0) {
            mChatList_reply.clear();
            mChatList_reply.add(0, mChatList_multi.get(0));
            closeActionBar(true);

            isParentReply = true;
            changeBGTypeMessage();
            binding.fragChatRelReply.setVisibility(View.VISIBLE);
            binding.fragChatLinParentMsg.setVisibility(View.GONE);
            binding.fragChatLinParentImage.setVisibility(View.GONE);

            // A text parent shows its sender and text, and an image parent shows its sender and a
            // thumbnail loaded through the adapter. Any other type leaves both preview panels
            // hidden. The sender is labelled "You" when the parent is the current user's own
            // message.
            if (mChatList_reply.get(0).getType().equalsIgnoreCase("text")) {
                binding.fragChatLinParentMsg.setVisibility(View.VISIBLE);

                if (u_id == mChatList_reply.get(0).getUser_id()) {
                    binding.fragChatTvParentNameMsg.setText("You");
                } else {
                    binding.fragChatTvParentNameMsg.setText(mAdapter2.getName(mChatList_reply.get(0).getIsAdmin(), mChatList_reply.get(0).getDisplay_name(), mChatList_reply.get(0).getGender()));
                }
                binding.fragChatTvParentMsg.setText(mChatList_reply.get(0).getMsg());
            } else if (mChatList_reply.get(0).getType().equalsIgnoreCase("image")) {
                binding.fragChatLinParentImage.setVisibility(View.VISIBLE);

                if (u_id == mChatList_reply.get(0).getUser_id())
                    binding.fragChatTvParentNameImage.setText("You");
                else {
                    binding.fragChatTvParentNameImage.setText(mAdapter2.getName(mChatList_reply.get(0).getIsAdmin(), mChatList_reply.get(0).getDisplay_name(), mChatList_reply.get(0).getGender()));
                }
                mAdapter2.displayChatImage(binding.fragChatImgParentImage, mChatList_reply.get(0).getMsg());
            }
        }
    }

    private void actionCopy() {
        // Joins the selected messages in selection order with newlines. For example, "hi" then
        // "ok" gives "hi\nok". Copy is hidden while an image is selected, so only text normally
        // reaches the clipboard.
        String text = "";
        for (int i = 0; i < mChatList_multi.size(); i++) {
            if (text.isEmpty()) {
                text = mChatList_multi.get(i).getMsg();
            } else {
                text = text + "\n" + mChatList_multi.get(i).getMsg();
            }

            if (mChatList_multi.get(i).getType().equalsIgnoreCase("image")) {
                isSelectImage = true;
            }
            if (mChatList_multi.get(i).getUser_id() != u_id) {
                isSelectOtherChat = true;
            }
        }
        ClipboardManager clipboard = (ClipboardManager) homeActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stored as a plain-text clip under the label "label", replacing whatever was on the
        // clipboard.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        closeActionBar(true);
        Toast.makeText(homeActivity, "Message copied", Toast.LENGTH_SHORT).show();
    }
    /**
     * Shared between the delete dialog and the POST_CHAT_DELETE_MESSAGE success branch, which
     * splits it back into ids to mark rows deleted.
     */
    String message_ids = "";

    private void actionDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        // setCancelable(false) stops Back and outside taps from closing the dialog, so only CANCEL
        // or DELETE ends it.
        builder.setMessage("Delete Message?")
                .setCancelable(false)
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                        message_ids = "";
                        // The selection is copied because closeActionBar replaces mChatList_multi.
                        // The success handler removes these exact objects from mChatList and
                        // deletes their image files.
                        mChatList_delete.clear();
                        mChatList_delete.addAll(mChatList_multi);

                        // Builds a comma-separated id list. For selected ids a, b and c,
                        // message_ids becomes "a,b,c".
                        for (int i = 0; i < mChatList_delete.size(); i++) {
                            if (message_ids.isEmpty()) {
                                message_ids = mChatList_delete.get(i).getChat_id();
                            } else {
                                message_ids = message_ids.concat(",").concat(mChatList_delete.get(i).getChat_id());
                            }
                        }
                        closeActionBar(true);
                        chatDeleteMessage(message_ids);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    final String TAG = "ChatFragment";

    /**
     * child_id 0 means no child has been chosen yet, and is_group_admin 1 marks a group admin. All
     * of these fields start at 0 like any int field.
     */
    int is_group_admin, child_id, u_id, chat_notification_preference, group_id = 0;

    ChildChatAdapter childChatAdapter;
    /**
     * The same list object is shared with childChatAdapter, so it must be cleared and refilled in
     * place, never replaced.
     */
    ArrayList<ChildChatModel> childChatModels = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept in ascending created_on order, oldest at index 0. During a load-more request index 0
     * briefly holds a null placeholder.
     */
    private List<MessageModel> mChatList = null;
    private List<MessageModel> mChatList_multi = null;
    private List<MessageModel> mChatList_reply = null;
    private List<MessageModel> mChatList_delete = null;

    private ChatAdapter2 mAdapter2;
    private ChatAdapter2 mAdapter;

    /**
     * Request code used to match the image picker's result in onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 14;

    JSONObject response;
    JSONArray jsonArrayData, responseData;
    JSONObject responseItem;
    String child_name, child_dob, child_gender;

    private void chooseImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    /**
     * Loads one page of loadDataCount rows, newest first. The first load reads the newest rows; a
     * later page reads only rows older than createdOn (none while the first load read nothing, as
     * every row then came in during this visit and is shown already). Each row goes in at index 0, so
     * the descending cursor leaves mChatList in ascending time order. After the loop, createdOn
     * holds the oldest created_on read, which becomes the boundary for the next page.
     */
    private void loadChatData(boolean isLoad) {
        try {
            Cursor cursor;
            if (isLoad) {
                // group_id, createdOn and loadDataCount are numbers concatenated into the SQL.
                // Descending order with LIMIT returns the newest twenty rows, or the twenty just
                // older than createdOn for a later page.
                cursor = sqlDB.rawQuery("select * from chat_message where group_id = " + group_id + " and is_deleted = 0 ORDER BY created_on DESC LIMIT " + loadDataCount, null);
            } else {
                cursor = sqlDB.rawQuery("select * from chat_message where group_id = " + group_id + " and is_deleted = 0 and created_on < " + createdOn + " ORDER BY created_on DESC LIMIT " + loadDataCount, null);
            }
            // An empty cursor leaves the list and createdOn unchanged, and the cursor is just
            // closed.
            if (cursor.getCount() > 0) {
                int size = cursor.getCount();
                int unReadMessage = 0, i = 0;
                while (cursor.moveToNext()) {
                    String mChat_id = cursor.getString(cursor.getColumnIndex("chat_unique_id"));
                    int mGroup_id = cursor.getInt(cursor.getColumnIndex("group_id"));

                    int mUser_id = cursor.getInt(cursor.getColumnIndex("user_id"));
                    int mParent_user_id = cursor.getInt(cursor.getColumnIndex("parent_user_id"));

                    String mParent_message_id = cursor.getString(cursor.getColumnIndex("parent_message_id"));
                    String mDisplay_name = cursor.getString(cursor.getColumnIndex("display_name"));
                    String mGender = cursor.getString(cursor.getColumnIndex("gender"));
                    String mMsg = cursor.getString(cursor.getColumnIndex("message"));
                    String mType = cursor.getString(cursor.getColumnIndex("type"));
                    String mParent_message = cursor.getString(cursor.getColumnIndex("parent_message"));
                    String mParent_message_type = cursor.getString(cursor.getColumnIndex("parent_message_type"));
                    String mParent_display_name = cursor.getString(cursor.getColumnIndex("parent_display_name"));
                    String mParent_gender = cursor.getString(cursor.getColumnIndex("parent_gender"));

                    int mIs_admin = cursor.getInt(cursor.getColumnIndex("is_admin"));
                    int mParent_is_admin = cursor.getInt(cursor.getColumnIndex("parent_is_admin"));

                    int mIs_read = cursor.getInt(cursor.getColumnIndex("is_read"));
                    // i counts rows from the newest. Each unread row overwrites unReadMessage, so
                    // it ends as the count position of the oldest unread row in the page, or 0 if
                    // every row is read.
                    i++;
                    if (mIs_read == 0) {
                        unReadMessage = i;
                    }
                    long created_on = cursor.getLong(cursor.getColumnIndex("created_on"));
                    long updated_on = cursor.getLong(cursor.getColumnIndex("updated_on"));

                    // Overwritten on every row. Because the rows arrive newest first, the value
                    // left after the loop is the oldest created_on in the page.
                    createdOn = created_on;

                    // View types are 1 for own text, 3 for own non-text and 5 for own reply, then
                    // 2, 4 and 6 for the same cases from other users. A non-empty parent id marks
                    // a reply whatever the message type.
                    if (mUser_id == u_id) {
                        if (mParent_message_id.isEmpty()) {
                            mItemType = ("text".equalsIgnoreCase(mType)) ? 1 : 3;
                        } else {
                            mItemType = 5;
                        }
                    } else {
                        if (mParent_message_id.isEmpty()) {
                            mItemType = ("text".equalsIgnoreCase(mType)) ? 2 : 4;
                        } else {
                            mItemType = 6;
                        }
                    }
                    MessageModel messageModel = new MessageModel(mItemType, mIs_admin, mUser_id, mParent_user_id, mParent_is_admin, mChat_id, mMsg, created_on, mParent_message_id, mParent_message, mType, mParent_message_type, mDisplay_name, mGender, mParent_display_name, mParent_gender);
                    if (isLoad) {
                        mChatList.add(0, messageModel);
                    } else {
                        // When the list holds exactly one message, a row with the same chat id is
                        // skipped so that message does not appear twice.
                        if (mChatList.size() == 1) {
                            if (!mChatList.get(0).getChat_id().equalsIgnoreCase(messageModel.getChat_id())) {
                                mChatList.add(0, messageModel);
                            }
                        } else {
                            mChatList.add(0, messageModel);
                        }
                    }
                }

                // The adapter is told about the rows read only when a positive timestamp was read,
                // and not when the list holds exactly one message.
                if (createdOn > 0) {
                    if (mChatList.size() != 1) {
                        mAdapter2.notifiyRangeChanged(cursor.getCount());
                    }
                }

                if (isLoad && unReadMessage > 0) {
                    // Worked example: 20 rows where the oldest unread is the 5th newest gives i =
                    // 5. After reversal that row sits at index 20 − 5 = 15, which is where the
                    // list scrolls.
                    binding.fragChatChatRecyclerView.scrollToPosition(size - unReadMessage);
                }
            }

            cursor.close();

        } catch (Exception e) {
            // Any failure while querying or reading columns is only logged, and the list keeps
            // what it held before.
            Log.e(TAG, "Error in getting chats " + e.toString());
        }
    }

    private void loadMore() {
        // Removes the null placeholder added by onLoadMore before the older page is read, so real
        // rows are inserted ahead of the current oldest message.
        if (mChatList != null && mChatList.get(0) == null) {
            mChatList.remove(0);
            mAdapter2.notifyItemRemoved(0);
        }
        loadChatData(false);
    }

    private void getChildName() {
        // Asks for the user's children. The reply fills the name dialog under
        // REQ_GET_CHILD_NAME_DETAILS.
        Volley.getInstance().getSession("https://chatapp.example/api/development/child_name_details", ChatFragment.this, sessionNew.getSession(), Constants.REQ_GET_CHILD_NAME_DETAILS);
    }

    private void getChatMessage() {

        // The timestamp is the empty string on a group's first poll. Each successful reply stores
        // current_timestamp under the same key, so the next poll sends the value the previous
        // reply returned.
        String timestamp = mySharedPref.getString(returnTimeStamp(), "");
        Log.d("TimeStampIssue", "getChatMessage: groupID: " + group_id + " timeStamp:" + returnTimeStamp() + " At: " + timestamp);
        JSONObject param = new JSONObject();
        try {
            param.put("group_id", group_id);
            param.put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled under POST_CHAT_GET_MESSAGES, where the data items go to
        // insertChat.
        Volley.getInstance().postSession("https://chatapp.example/api/chat/get_messages", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_GET_MESSAGES);
    }

    private void updateOnline(int updateOnline) {
        JSONObject param = new JSONObject();
        try {
            param.put("group_id", group_id);
            param.put("is_online", updateOnline);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Volley.getInstance().postSession("https://chatapp.example/api/chat/update_online_status", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_UPDATE_ONLINE);
    }

    private void setupUi() {
        // Back closes the keyboard and then pops this fragment from the parent fragment manager.
        binding.fragChatBackLayout.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), binding.fragChatBackLayout);
            getParentFragmentManager().popBackStack();
        });
        binding.fragChatImgSetting.setOnClickListener(v -> binding.fragChatLinSetting.setVisibility(View.VISIBLE));
        binding.fragChatImgClose.setOnClickListener(v -> binding.fragChatLinSetting.setVisibility(View.GONE));
        binding.fragChatSelectChildNameLayout.setOnClickListener(v -> nameDialog.show());
        // Input is trimmed, and an empty message or a missing connection is refused with a toast,
        // leaving the text in place. Otherwise the input is cleared and any pending reply target
        // is consumed as the parent id.
        binding.fragChatSend.setOnClickListener(v -> {
            CustomFunction.closeKeyboard(requireActivity(), binding.fragChatSend);
            String msg = binding.fragChatMessageInput.getText().toString().trim();
            if (msg.isEmpty()) {
                Toast.makeText(homeActivity, "Please a type message", Toast.LENGTH_SHORT).show();
            } else {
                if (customFunction.checkConnection(homeActivity)) {
                    binding.fragChatMessageInput.setText("");
                    String parentId = "";
                    if (mChatList_reply.size() > 0) {
                        parentId = mChatList_reply.get(0).getChat_id();
                        mChatList_reply.clear();
                        isParentReply = false;
                        binding.fragChatRelReply.setVisibility(View.GONE);
                        changeBGTypeMessage();
                    }
                    sendMessage(parentId, msg, "text");
                } else {
                    Toast.makeText(homeActivity, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A connection is required here because the picked image is sent right after it is
        // compressed.
        binding.fragChatAddAttachment.setOnClickListener(v -> {
            if (customFunction.checkConnection(homeActivity)) {
                chooseImage();
            } else {
                Toast.makeText(homeActivity, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Closing either reply preview drops the reply target, so the next message is sent without
        // a parent.
        binding.fragChatRelParentCloseMsg.setOnClickListener(v -> {
            mChatList_reply.clear();
            isParentReply = false;
            binding.fragChatRelReply.setVisibility(View.GONE);
            changeBGTypeMessage();
        });
        binding.fragChatRelParentCloseImage.setOnClickListener(v -> {
            mChatList_reply.clear();
            isParentReply = false;
            binding.fragChatRelReply.setVisibility(View.GONE);
            changeBGTypeMessage();
        });
    }

    private void displayLoading(boolean load) {
        if (binding == null) return;
        if(load){
            // The send button is hidden while a send or delete request is in flight, so a second
            // tap cannot start another request. Both the success and failure paths turn it back
            // on.
            binding.fragChatSend.setVisibility(View.GONE);
            binding.fragChatRelProgress.setVisibility(View.VISIBLE);
        } else {
            binding.fragChatRelProgress.setVisibility(View.GONE);
            binding.fragChatSend.setVisibility(View.VISIBLE);
        }
    }

    private void changeBGTypeMessage() {

    }

    /**
     * Sends a text or image message and shows the spinner. The reply arrives as
     * POST_CHAT_SEND_MESSAGE and appends the stored message.
     */
    public void sendMessage(String parent_id, String msg, String type) {
        displayLoading(true);
        String display_name = "", gender = "", date_of_birth = "";

        // Admins send their stored user name with an empty gender and date of birth. Other users
        // send the selected child's gender and date of birth with an empty display name.
        if (is_group_admin == 1) {
            display_name = mySharedPref.getString("user_name", "");
        }

        if (is_group_admin != 1) {
            gender = child_gender;
            date_of_birth = child_dob;
        }

        JSONObject param = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key. So if child_gender or child_dob is
            // still null because the child list has not loaded, that field is left out of the
            // request.
            param.put("group_id", group_id);
            param.put("parent_message_id", parent_id);
            param.put("message", msg);
            param.put("type", type);
            param.put("date_of_birth", date_of_birth);
            param.put("gender", gender);
            param.put("is_admin", is_group_admin);
            param.put("display_name", display_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("JSON", param.toString());
        Volley.getInstance().postSession("https://chatapp.example/api/chat/send_message", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_SEND_MESSAGE);
    }

    public void notificationUpdate() {
        JSONObject param = new JSONObject();
        try {
            param.put("group_id", group_id);
            // Sends the already flipped preference, 0 or 1. The local value is confirmed or
            // reverted only when the reply arrives.
            param.put("enable", chat_notification_preference);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("JSON", param.toString());
        Volley.getInstance().postSession("https://chatapp.example/api/chat/update_notification_preference", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_NOTIFICATION);
    }

    public void childIdUpdate() {
        JSONObject param = new JSONObject();
        try {
            param.put("group_id", group_id);
            // Tells the server which child the user has selected for this group.
            param.put("child_id", child_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("JSON", param.toString());
        Volley.getInstance().postSession("https://chatapp.example/api/chat/update_child_id", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_CHILDID);
    }

    public void chatDeleteMessage(String message_ids) {
        displayLoading(true);
        JSONObject param = new JSONObject();
        try {
            // message_ids is the comma-joined list built in actionDelete.
            param.put("message_ids", message_ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("JSON", param.toString());
        Volley.getInstance().postSession("https://chatapp.example/api/chat/delete_message", param, ChatFragment.this, sessionNew.getSession(), Constants.POST_CHAT_DELETE_MESSAGE);
    }

    private void insertChat() {
        String chat_id, groupId, is_deleted, type, message;
        // Applies every item from the last POST_CHAT_GET_MESSAGES reply in array order. Each item
        // has its own try block, so a malformed item is skipped without stopping the rest.
        for (int i = 0; i < jsonArrayData.length(); i++) {
            try {
                JSONObject jsonObj = jsonArrayData.getJSONObject(i);
                chat_id = jsonObj.getString("id");
                groupId = jsonObj.getString("group_id");
                is_deleted = jsonObj.getString("is_deleted");
                type = jsonObj.getString("type");
                message = jsonObj.getString("message");

                // A deleted item is marked deleted in the table, has its local image file removed
                // if it is an image, and is dropped from the list if it is shown in the current
                // group.
                if (Integer.parseInt(is_deleted) == 1) {
                    updateChatMessage(chat_id, groupId);
                    if (type.equalsIgnoreCase("image")) {
                        FileUtil.deleteImageFromSDCard(message);
                    }
                    int dPosition = -1;
                    for (int j = 0; j < mChatList.size(); j++) {
                        if (mChatList.get(j).getChat_id().equalsIgnoreCase(chat_id) && group_id == Integer.parseInt(groupId)) {
                            dPosition = j;
                            break;
                        }
                    }
                    if (dPosition >= 0) {
                        mChatList.remove(dPosition);
                        mAdapter2.notifiyListChanged();
                    }
                } else {
                    // Items already stored, for example a message the send reply inserted first,
                    // are skipped.
                    if (!chatAlreadyExist(chat_id, groupId)) {
                        String user_id = jsonObj.getString("user_id");
                        String parent_user_id = jsonObj.getString("parent_user_id");
                        String parent_message_id = jsonObj.getString("parent_message_id");
                        String bate_of_birth = jsonObj.getString("date_of_birth");
                        String display_name = jsonObj.getString("display_name");
                        String gender = jsonObj.getString("gender");
                        String parent_message = jsonObj.getString("parent_message");
                        String parent_message_type = jsonObj.getString("parent_message_type");
                        String parent_display_name = jsonObj.getString("parent_display_name");
                        String parent_gender = jsonObj.getString("parent_gender");
                        String is_admin = jsonObj.getString("is_admin");
                        String parent_is_admin = jsonObj.getString("parent_is_admin");

                        String created_on = jsonObj.getString("created_on");
                        String updated_on = jsonObj.getString("updated_on");

                        int g_ID = Integer.parseInt(groupId);
                        int u_ID = Integer.parseInt(user_id);
                        int pu_ID = Integer.parseInt(parent_user_id);
                        int isAdmin = Integer.parseInt(is_admin);
                        int parent_isAdmin = Integer.parseInt(parent_is_admin);
                        int isDeleted = Integer.parseInt(is_deleted);
                        long created = Long.parseLong(created_on);
                        long updated = Long.parseLong(updated_on);

                        long l = insertChatMessage(chat_id, g_ID, u_ID, pu_ID, parent_message_id, bate_of_birth, display_name, gender, message, type, parent_message, parent_message_type, parent_display_name, parent_gender, isAdmin, parent_isAdmin, isDeleted, created, updated, 1);
                        // Only an actual new row adds a list item. insert returns −1 on failure,
                        // and insertChatMessage returns 0 when it catches an exception.
                        if (l > 0) {
                            int itemViewType = 0;
                            if (Integer.parseInt(user_id) == u_id) {
                                if (parent_message_id.isEmpty()) {
                                    itemViewType = ("text".equalsIgnoreCase(type)) ? 1 : 3;
                                } else {
                                    itemViewType = 5;
                                }
                            } else {
                                if (parent_message_id.isEmpty()) {
                                    itemViewType = ("text".equalsIgnoreCase(type)) ? 2 : 4;
                                } else {
                                    itemViewType = 6;
                                }
                            }

                            MessageModel messageModel = new MessageModel(itemViewType, Integer.parseInt(is_admin), Integer.parseInt(user_id), Integer.parseInt(parent_user_id), Integer.parseInt(parent_is_admin), chat_id, message, Long.parseLong(created_on), parent_message_id, parent_message, type, parent_message_type, display_name, gender, parent_display_name, parent_gender);
                            // New messages go at the end, the newest position. isLastItem is set
                            // and the list scrolls down so the arrival is visible.
                            mChatList.add(mChatList.size(), messageModel);
                            mAdapter2.notifiyListChanged();
                            isLastItem = true;
                            binding.fragChatChatRecyclerView.smoothScrollToPosition(mChatList.size());
                        }
                    } else {
                        Log.e("exists", "true");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks the id up with bound arguments. Any matching row, including a soft-deleted one, counts
     * as existing, and a SQLException or a read-only database makes it report false.
     */
    public boolean chatAlreadyExist(String chat_unique_id, String group_id) {
        try {
            Cursor cursor = sqlDB.rawQuery("select chat_unique_id from chat_message where chat_unique_id=? and group_id=?", new String[]{chat_unique_id, group_id});
            try {
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                } else {
                    cursor.close();
                    return false;
                }
            } catch (SQLException e) {
                cursor.close();
                return false;
            }
        } catch (SQLiteReadOnlyDatabaseException e) {
            return false;
        }
    }

    private void updateChatMessage(String chat_unique_id, String group_id) {
        try {
            ContentValues values = new ContentValues();
            // Deletion is soft: the row stays with is_deleted = 1. loadChatData filters those rows
            // out, while chatAlreadyExist still finds them, so the id is not inserted again.
            values.put("is_deleted", 1);

            String selection = "chat_unique_id=? AND group_id=?";
            String[] selectionArgs = {chat_unique_id, group_id};

            sqlDB.update("chat_message", values, selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one message row and returns the new row id. Both callers pass is_read = 1 because
     * these messages arrive while the chat is on screen.
     */
    private long insertChatMessage(String chat_unique_id, int group_id, int user_id, int parent_user_id, String parent_message_id, String bate_of_birth, String display_name, String gender, String message, String type, String parent_message, String parent_message_type, String parent_display_name, String parent_gender, int is_admin, int parent_is_admin, int is_deleted, long created_on, long updated_on, int is_read) {
        try {
            ContentValues values = new ContentValues();
            values.put("chat_unique_id", chat_unique_id);
            values.put("group_id", group_id);
            values.put("user_id", user_id);
            values.put("parent_user_id", parent_user_id);
            values.put("parent_message_id", parent_message_id);
            values.put("bate_of_birth", bate_of_birth);
            values.put("display_name", display_name);
            values.put("gender", gender);
            values.put("message", message);
            values.put("type", type);
            values.put("parent_message", parent_message);
            values.put("parent_message_type", parent_message_type);
            values.put("parent_display_name", parent_display_name);
            values.put("parent_gender", parent_gender);
            values.put("is_admin", is_admin);
            values.put("parent_is_admin", parent_is_admin);
            values.put("is_deleted", is_deleted);
            values.put("created_on", created_on);
            values.put("updated_on", updated_on);
            values.put("is_read", is_read);

            return sqlDB.insert("chat_message", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void updateUnReadMessage() {
        try {
            ContentValues values = new ContentValues();
            // Marks every unread row of this group as read, since opening the screen shows them.
            values.put("is_read", 1);

            String selection = "is_read=? AND group_id=?";
            String[] selectionArgs = {"0", String.valueOf(group_id)};

            sqlDB.update("chat_message", values, selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recordScreenView(Boolean isStart) {
        try {
            // Reports the screen's start when true and its end when false to the app's Analytics
            // helper, and logs any JSONException.
            Analytics.reportScreen("QA Chat Screen", isStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResSuccess(JSONObject jObject, int requestCode) {
        Log.e("ResSuccess", jObject + " : " + requestCode);
        // A reply that arrives after onDestroyView is ignored here, before any branch can touch
        // the view or the closed database.
        if (binding == null) return;

        switch (requestCode) {
            case Constants.POST_CHAT_SEND_MESSAGE:
                response = jObject;
                try {
                    JSONObject dataObj = response.getJSONObject("data");
                    String chat_id = dataObj.getString("id");
                    String groupId = dataObj.getString("group_id");

                    // The same message may already be stored if a poll fetched it first. In that
                    // case nothing is inserted or appended.
                    if (!chatAlreadyExist(chat_id, groupId)) {

                        String user_id = dataObj.getString("user_id");
                        String parent_user_id = dataObj.getString("parent_user_id");
                        String parent_message_id = dataObj.getString("parent_message_id");
                        String bate_of_birth = dataObj.getString("date_of_birth");
                        String display_name = dataObj.getString("display_name");
                        String gender = dataObj.getString("gender");
                        String message = dataObj.getString("message");
                        String type = dataObj.getString("type");
                        String parent_message = dataObj.getString("parent_message");
                        String parent_message_type = dataObj.getString("parent_message_type");
                        String parent_display_name = dataObj.getString("parent_display_name");
                        String parent_gender = dataObj.getString("parent_gender");
                        String is_admin = dataObj.getString("is_admin");
                        String parent_is_admin = dataObj.getString("parent_is_admin");

                        String created_on = dataObj.getString("created_on");
                        String updated_on = dataObj.getString("updated_on");
                        // A message that was just sent is never deleted, so is_deleted is fixed at
                        // 0.
                        String is_deleted = "0";

                        int g_ID = Integer.parseInt(groupId);
                        int u_ID = Integer.parseInt(user_id);
                        int pu_ID = Integer.parseInt(parent_user_id);
                        int isAdmin = Integer.parseInt(is_admin);
                        int parent_isAdmin = Integer.parseInt(parent_is_admin);
                        int isDeleted = Integer.parseInt(is_deleted);
                        long created = Long.parseLong(created_on);
                        long updated = Long.parseLong(updated_on);

                        long l = insertChatMessage(chat_id, g_ID, u_ID, pu_ID, parent_message_id, bate_of_birth, display_name, gender, message, type, parent_message, parent_message_type, parent_display_name, parent_gender, isAdmin, parent_isAdmin, isDeleted, created, updated, 1);
                        if (l > 0) {
                            int itemViewType = 0;
                            // No sender check is needed because this reply is always the current
                            // user's own message, so only types 1, 3 and 5 apply.
                            if (parent_message_id.isEmpty()) {
                                itemViewType = ("text".equalsIgnoreCase(type)) ? 1 : 3;
                            } else {
                                itemViewType = 5;
                            }

                            MessageModel messageModel = new MessageModel(itemViewType, Integer.parseInt(is_admin), Integer.parseInt(user_id), Integer.parseInt(parent_user_id), Integer.parseInt(parent_is_admin), chat_id, message, Long.parseLong(created_on), parent_message_id, parent_message, type, parent_message_type, display_name, gender, parent_display_name, parent_gender);
                            mChatList.add(mChatList.size(), messageModel);
                            mAdapter2.notifiyListChanged();
                            binding.fragChatChatRecyclerView.smoothScrollToPosition(mChatList.size());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                displayLoading(false);
                break;
            case Constants.POST_CHAT_GET_MESSAGES:
                response = jObject;
                try {
                    Log.d("TimeStampIssue", "onResSuccess: groupID: " + group_id + " timeStamp:" + returnTimeStamp() + " At: " + response.getString("current_timestamp"));
                    // The new timestamp is stored before the data items are applied, so the next
                    // poll always sends this value.
                    mySharedPref.setString(returnTimeStamp(), response.getString("current_timestamp"));
                    jsonArrayData = response.getJSONArray("data");
                    if (jsonArrayData.length() > 0) {
                        insertChat();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Constants.POST_CHAT_UPDATE_ONLINE:
                break;
            case Constants.POST_CHAT_CHILDID:
                break;
            case Constants.POST_CHAT_DELETE_MESSAGE:
                // Splits the ids sent with the request. For example, "a,b" gives a and b, and each
                // is marked deleted under the current group.
                List<String> chatIDList = Arrays.asList(message_ids.split(","));
                for (int i = 0; i < chatIDList.size(); i++) {
                    updateChatMessage(chatIDList.get(i), String.valueOf(group_id));
                }
                // removeAll matches with MessageModel.equals. These are the same objects that were
                // taken from mChatList when the delete started.
                mChatList.removeAll(mChatList_delete);
                mAdapter2.notifiyListChanged();
                displayLoading(false);

                // Local image files are removed only after the server has confirmed the delete.
                for (int i = 0; i < mChatList_delete.size(); i++) {
                    if (mChatList_delete.get(i).getType().equalsIgnoreCase("image")) {
                        FileUtil.deleteImageFromSDCard(mChatList_delete.get(i).getMsg());
                    }
                }
                break;
            case Constants.POST_CHAT_NOTIFICATION:
                response = jObject;
                try {
                    String status = jObject.getString("success");
                    if (status.equalsIgnoreCase("true")) {
                        // Admins store the preference under their group's key and other users
                        // under the shared key. These are the same keys onCreateView reads the
                        // value from.
                        mySharedPref.setInteger(is_group_admin == 1 ? notificationPrefKey() : "chat_notification_preference", chat_notification_preference);

                        if (chat_notification_preference == 1) {
                            binding.fragChatIvSwitch.setImageDrawable(getResources().getDrawable(R.drawable.chat_notification_on));
                            Toast.makeText(homeActivity, "Chat Notification ON", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.fragChatIvSwitch.setImageDrawable(getResources().getDrawable(R.drawable.chat_notification_off));
                            Toast.makeText(homeActivity, "Chat Notification OFF", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case Constants.REQ_GET_CHILD_NAME_DETAILS:
                response = jObject;

                try {
                    responseData = jObject.getJSONArray("data");

                    childChatModels.clear();
                    childNameRecyclerView.setVisibility(View.VISIBLE);

                    if (childChatModels.size() != 0) {
                        childChatModels.add(new ChildChatModel("0", homeActivity.getString(R.string.select_child), "", ""));
                    } else {
                        // Builds one model per item of data, reading index i − 1 for i from 1 to
                        // the array length.
                        for (int i = 1; i <= responseData.length(); i++) {
                            responseItem = responseData.getJSONObject(i - 1);

                            childChatModels.add(new ChildChatModel(responseItem.getString("id"),
                                    responseItem.getString("name"),
                                    responseItem.getString("dob"),
                                    responseItem.getString("gender")));
                        }
                        childChatAdapter.notifyDataSetChanged();
                    }

                    // With a stored child, its dob, gender and name are restored from the matching
                    // entry. An id missing from the list leaves them unchanged. Without a stored
                    // child, the first entry is chosen, saved and reported to the server. An empty
                    // list makes get(0) throw, which the catch below logs, and no child is chosen.
                    if (child_id != 0) {
                        for (int i = 0; i < childChatModels.size(); i++) {
                            if (child_id == Integer.parseInt(childChatModels.get(i).getId())) {
                                child_dob = childChatModels.get(i).getDob();
                                child_gender = childChatModels.get(i).getGender();
                                binding.fragChatChildSelection.setText(childChatModels.get(i).getName());
                                break;
                            }
                        }
                    } else {
                        child_id = Integer.parseInt(childChatModels.get(0).getId());
                        child_dob = childChatModels.get(0).getDob();
                        child_gender = childChatModels.get(0).getGender();
                        binding.fragChatChildSelection.setText(childChatModels.get(0).getName());
                        mySharedPref.setInteger("chat_child_id", child_id);
                        childIdUpdate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Same group-to-key mapping as getCurrentGroupNotificationPref, with the shared key as the
     * fallback for any other group id.
     */
    private String notificationPrefKey() {
        switch (group_id) {
            case 1:
                return "chat_notification_preference_test";
            case 2:
                return "chat_notification_preference_1";
            case 3:
                return "chat_notification_preference_2";
            case 4:
                return "chat_notification_preference_3";
            case 5:
                return "chat_notification_preference_4";
            case 6:
                return "chat_notification_preference_5";
            default:
                return "chat_notification_preference";
        }
    }

    /**
     * Each group keeps its own poll timestamp so that switching groups does not reuse another
     * group's position. Ids outside 1 to 6 share the default key.
     */
    private String returnTimeStamp() {
        switch (group_id) {
            case 1:
                return "chat_timestampTest";
            case 2:
                return "chat_timestamp1";
            case 3:
                return "chat_timestamp2";
            case 4:
                return "chat_timestamp3";
            case 5:
                return "chat_timestamp4";
            case 6:
                return "chat_timestamp5";
            default:
                return "chat_timestamp";
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject jResponse) {
        Log.e("ResFailure", requestCode + " : " + errMsg);

        switch (requestCode) {
            case Constants.POST_CHAT_SEND_MESSAGE:
            case Constants.POST_CHAT_DELETE_MESSAGE:
                // Send and delete failures hide the spinner first so the send button returns.
                displayLoading(false);
                try {
                    // A login-failed message sends the user to LoginActivity and finishes the
                    // host. Any other message is only shown as a toast.
                    if (errMsg.equals("Login Failed, Please Login Again.")) {
                        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(homeActivity, LoginActivity.class));
                        homeActivity.finish();
                    } else {
                        if (homeActivity != null)
                            Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case Constants.POST_CHAT_UPDATE_ONLINE:
                break;
            case Constants.POST_CHAT_CHILDID:
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                break;
            case Constants.POST_CHAT_GET_MESSAGES:
                break;
            case Constants.POST_CHAT_NOTIFICATION:
                if (homeActivity != null)
                    Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                // Undoes the flip made by the switch's click handler, so the field matches the
                // stored and server-side value again.
                if (chat_notification_preference == 1) {
                    chat_notification_preference = 0;
                } else {
                    chat_notification_preference = 1;
                }
                break;
            case Constants.REQ_GET_CHILD_NAME_DETAILS:
                try {
                    if (errMsg.equals("Login Failed, Please Login Again.")) {
                        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(homeActivity, LoginActivity.class));
                        homeActivity.finish();
                    } else {
                        if (homeActivity != null)
                            Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onViewClicked() {
        // This second back control pops the activity's fragment manager without closing the
        // keyboard.
        binding.backLayout.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
    }

    /**
     * Page size for every loadChatData query.
     */
    private int loadDataCount = 20;
    boolean isLastItem = true;

    int mItemType = 0;
    /**
     * Oldest created_on in the list so far, used as the boundary for the next older page. It is 0
     * before anything is loaded.
     */
    long createdOn = 0;
    private File actualImage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the image picker request is handled. Cancelled picks are
        // ignored.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Toast.makeText(homeActivity, "Failed to get image!", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                // Turns the picked content URI into a File for Compressor, and asks FileUtil for
                // its MIME value to use in the data URI. Either step can throw IOException, which
                // is handled at the end.
                actualImage = FileUtil.from(homeActivity, data.getData());

                String ext = FileUtil.getMimeType(homeActivity, data.getData());


                // Compression runs on the io scheduler and the result is consumed on the main
                // thread, where toasts and sendMessage's view updates are allowed.
                new Compressor(homeActivity).compressToFileAsFlowable(actualImage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
                    InputStream inputStream = null;
                    try {
                        inputStream = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    byte[] bytes;
                    // The compressed file is read fully into memory in 8 KB chunks.
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    bytes = output.toByteArray();
                    // Builds a data URI from the MIME value and the encoded bytes. Base64.DEFAULT
                    // wraps the output with line breaks.
                    String base64 = "data:image/" + ext + ";base64," + Base64.encodeToString(bytes, Base64.DEFAULT);

                    Log.e("extension", base64);

                    // The image is sent with no parent id, so a pending reply target is not
                    // attached to images.
                    if (customFunction.checkConnection(homeActivity)) {
                        sendMessage("", base64, "image");
                    } else {
                        Toast.makeText(homeActivity, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Compression errors are shown to the user with the throwable's message.
                    throwable.printStackTrace();
                    Toast.makeText(homeActivity, throwable.getMessage(), Toast.LENGTH_LONG).show();
                });
            } catch (IOException e) {
                Toast.makeText(homeActivity, "Failed to read image data!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setChildName(String id, String name, String dob, String gender) {
        Log.e(TAG, "Selected Name : " + name);
        nameDialog.dismiss();
        // While child_id is still 0 the pick is refused with a toast. Otherwise the chosen child's
        // id, dob and gender are kept, saved to preferences and sent to the server.
        if (child_id == 0) {
            Toast.makeText(homeActivity, "Please select child", Toast.LENGTH_SHORT).show();
        } else {
            child_id = Integer.parseInt(id);
            child_dob = dob;
            child_gender = gender;
            binding.fragChatChildSelection.setText(name);

            mySharedPref.setInteger("chat_child_id", child_id);
            childIdUpdate();
        }
    }

    /**
     * onCreateView already starts the timer each time the view is created, so the first resume
     * after that only sets the flag. Later resumes restart polling that onStop cancelled.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        if (startTimerFormResume) {
            Log.e("startTimerFormResume", "true");
            timerStart();
        }
        startTimerFormResume = true;
        recordScreenView(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Polling stops while the screen is not visible. onResume starts a new timer.
        timer.cancel();
        Log.e("onStop", "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the user offline before teardown. The timer is cancelled and binding cleared
        // before the database closes, so a late poll reply stops at onResSuccess's null check.
        updateOnline(0);
        timer.cancel();
        recordScreenView(false);
        // Detaching the adapter lets the RecyclerView drop its hold on the adapter before the
        // binding is released.
        binding.fragChatChatRecyclerView.setAdapter(null);
        binding = null;
        // Resetting the flag means the next view's first onResume does not start a second timer
        // beside the one its onCreateView starts.
        startTimerFormResume = false;
        sqlDB.close();
        Log.e("onDestroyView", "onDestroyView");
    }

    @Override
    public void setChildAge(String id, String name, String dob, String gender) {

    }

    @Override
    public void onLoadMore(int page) {
        // The change is posted so it runs after the RecyclerView's current scroll or layout pass,
        // when adapter updates are allowed.
        binding.fragChatChatRecyclerView.post(() -> {
            Log.e("OnLoadMoreListner", "call");
            // A null entry at index 0 serves as the loading placeholder row. loadMore removes it
            // again before reading the older page.
            mChatList.add(0, null);
            mAdapter2.notifyItemInserted(0);
            loadMore();
        });
    }
}

package com.galnedex.growthbook.model;

/**
 * A country of the account's country list, filled by Gson from the "countries" array; the public
 * fields carry the JSON keys' names.
 */
public class ContriesModel {
    public int id;
    public String name;
    public String currency_code;
}

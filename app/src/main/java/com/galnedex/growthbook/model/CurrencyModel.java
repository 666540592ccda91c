package com.galnedex.growthbook.model;

/**
 * A currency of the currency list, filled by Gson from the "currencies" array; the public fields
 * carry the JSON keys' names. currency_price is the price of 1000 units of the doctors' charge.
 */
public class CurrencyModel {
    public int currencyid;
    public String currency_name;
    public String currency_code;
    public String currency_price;
}

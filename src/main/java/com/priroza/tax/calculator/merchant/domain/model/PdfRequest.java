/*
 * JSON body for PDF creation: Gson's SerializedName maps each field to a snake_case key. Setters
 * return this, so callers and the Rx setter steps can chain them and keep passing the same mutable
 * instance along.
 */
package com.priroza.tax.calculator.merchant.domain.model;

import com.google.gson.annotations.SerializedName;
import com.priroza.tax.calculator.domain.model.UserObject;

import java.util.List;

public class PdfRequest {

    @SerializedName("doc_id")
    private String docId;
    @SerializedName("description")
    private List<String> description;
    /**
     * Primitive amounts serialize as 0.0 when never set, unlike the reference fields, which stay
     * null.
     */
    @SerializedName("purchase_amount")
    private double purchaseAmount;
    @SerializedName("refund_amount")
    private double refundAmount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("purchase_date")
    private String purchaseDate;
    /**
     * The customer is written as a nested JSON object under the customer key, using UserObject's
     * own field mappings.
     */
    @SerializedName("customer")
    private UserObject userObject;

    public PdfRequest setDocId(String docId) {
        this.docId = docId;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the request.
     */
    public PdfRequest setDescription(List<String> description) {
        this.description = description;
        return this;
    }

    public PdfRequest setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
        return this;
    }

    public PdfRequest setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public PdfRequest setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public PdfRequest setPurchaseDate(String date) {
        this.purchaseDate = date;
        return this;
    }

    public UserObject getUserObject() {
        return userObject;
    }

    public PdfRequest setUserObject(UserObject userObject) {
        this.userObject = userObject;
        return this;
    }
}

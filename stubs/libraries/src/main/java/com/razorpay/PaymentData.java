// Stand-in for Razorpay Checkout's PaymentData.
package com.razorpay;

/**
 * Unlike Razorpay's class, holds no payment or order id.
 */
public class PaymentData {
    private final String signature, userEmail, userContact;

    PaymentData(String signature, String userEmail, String userContact) {
        this.signature = signature;
        this.userEmail = userEmail;
        this.userContact = userContact;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserContact() {
        return userContact;
    }
}

/*
 * Wraps a user's list of TransactionInfo entries; the list is stored and returned as given, and is
 * null until set.
 */
package com.obmebex.ws.data.v3;

import java.util.List;

import marker.ActionInfoMarker;

public class UserTransactionInfo implements ActionInfoMarker {
    private List<TransactionInfo> transactions;

    public List<TransactionInfo> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionInfo> transactions) {
        this.transactions = transactions;
    }
}

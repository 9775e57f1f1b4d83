/*
 * Shows an AlertDialog built from optional parts: a null title, negative label or positive label
 * leaves that element out. showDialog is the variant without a confirm callback.
 */
package com.obmebex.lib.payment.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框工具类
 */
public class DialogUtils {
    
    public static void showDialog( Context ctx, String title, String msg, String negative, String positive ) {
        showDialogWithConfirm( ctx, title, msg, negative, positive, null );
    }
    
    public static void showDialogWithConfirm( Context ctx, String title, String msg, String negative, String positive,
            final ConfirmListener listener ) {
        AlertDialog.Builder builder = new AlertDialog.Builder( ctx );
        if ( null != title ) {
            builder.setTitle( title );
        }
        builder.setMessage( msg );
        if ( null != negative ) {
            // A null click listener makes the negative button only close the dialog.
            builder.setNegativeButton( negative, null );
        }
        if ( null != positive ) {
            // With a listener, tapping the positive button calls onSuccess before the dialog
            // closes; without one, the button only closes it.
            if ( null != listener ) {
                builder.setPositiveButton( positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick( DialogInterface dialog, int which ) {
                        listener.onSuccess();
                    }
                } );
            } else {
                builder.setPositiveButton( positive, null );
            }
        }
        // show() has to run on the UI thread with a context that can host a dialog, such as an
        // Activity.
        builder.show();
    }
    
    public interface ConfirmListener {
        
        public void onSuccess();
    }
    
}

/*
 * Bottom action-sheet dialog with high-refund, print and cancel buttons. The constructor inflates
 * the layout and hides the high-refund button unless it was requested. It then stretches the
 * window to full width at the screen bottom, shows itself and wires the buttons. High refund and
 * print call back into the ActionListener, and cancel dismisses the dialog.
 */
package com.priroza.tax.calculator.merchant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.priroza.tax.calculator.R;

public class MerchantActionDialog extends Dialog {
    public MerchantActionDialog(Context context, boolean showHighRefund, ActionListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        setupViews(context, showHighRefund, listener);
    }

    private void setupViews(Context context, boolean showHighRefund, ActionListener listener) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View view = layoutInflaterAndroid.inflate(R.layout.dialog_merchant_action, null);

        setContentView(view);

        TextView highRefundButton = (TextView) view.findViewById(R.id.btn_high_refund);
        TextView printButton = (TextView) view.findViewById(R.id.btn_print);
        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_btn);

        // GONE rather than INVISIBLE, so the hidden button takes up no space in the sheet.
        highRefundButton.setVisibility(showHighRefund ? View.VISIBLE : View.GONE);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp;
        // Bottom gravity with y at 0 pins the sheet to the bottom edge; MATCH_PARENT width spans
        // the screen while the height wraps the buttons.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // The dialog shows itself from its constructor, so creating one is enough to display it;
        // the click listeners are attached right after.
        show();

        highRefundButton.setOnClickListener(HighRefundClickListener.create(listener));
        printButton.setOnClickListener(PrintClickListener.create(listener));
        cancelButton.setOnClickListener(DismissClickListener.create(this));
    }

    public interface ActionListener {
        void onHighRefund();

        void onPrint();
    }
}

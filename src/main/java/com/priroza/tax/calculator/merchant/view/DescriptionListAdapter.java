/*
 * Backs a list of editable, numbered description lines for an Android list view, keeping the text
 * in an ArrayList of strings. The constructor and setItems both append one blank entry when the
 * list is empty, and addItem appends blanks until there are four, after which it notifies an
 * ItemLimitListener instead. Each row writes typed text straight back into the list through a
 * TextWatcher. Its delete button removes that row through ItemDeleteClickListener, which reads the
 * package-visible items field directly.
 */
package com.priroza.tax.calculator.merchant.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.priroza.tax.calculator.R;

import java.util.ArrayList;

public class DescriptionListAdapter extends BaseAdapter {

    /**
     * Package-visible so ItemDeleteClickListener can remove entries; setItems assigns the caller's
     * list here, so later edits change that same list.
     */
    ArrayList<String> items = new ArrayList<>();
    private Context context;
    private ItemLimitListener listener;

    public interface ItemLimitListener {
        void onLimitReached();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    public DescriptionListAdapter(Context context) {
        this.context = context;
        ensureNotEmpty();
    }

    public void setListener(ItemLimitListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getEntry(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void addItem() {
        // At most four description lines are allowed
        if (items.size() >= 4) {
            // The listener must be set by this point: with four entries and no setListener call,
            // this throws NullPointerException.
            listener.onLimitReached();
        } else {
            // With three entries this makes four, and the next call goes to the listener instead.
            items.add("");
            notifyDataSetChanged();
        }
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
        ensureNotEmpty();
        notifyDataSetChanged();
    }

    public ArrayList<String> getItems() {
        return items;
    }

    private void ensureNotEmpty() {
        if (getCount() == 0) {
            // From the constructor the list is empty, so addItem takes its add branch and never
            // reaches the listener, which is still null.
            addItem();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_description_list_item, null);

            holder = new ViewHolder();
            holder.editText = (EditText) convertView.findViewById(R.id.edt);
            holder.positionText = (TextView) convertView.findViewById(R.id.position);
            holder.deleteButton = convertView.findViewById(R.id.delete);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //Detach any existing watcher
        if (holder.textWatcher != null) {
            holder.editText.removeTextChangedListener(holder.textWatcher);
        }

        // Numbers shown are one-based: position 0 displays "1.".
        holder.positionText.setText((position + 1) + ".");
        // setText fires text callbacks, so the old watcher has to be gone first; otherwise a
        // recycled row would overwrite the entry it showed before.
        holder.editText.setText(getEntry(position));
        holder.deleteButton.setOnClickListener(ItemDeleteClickListener.create(this, position));
        // With a single line left the delete button is hidden, so the UI cannot empty the list.
        holder.deleteButton.setVisibility(getCount() == 1 ? View.GONE : View.VISIBLE);

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The captured position sends each edit to this row's slot. A new watcher is made
                // on every bind, so recycled views keep the correct slot.
                items.set(position, s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        holder.editText.addTextChangedListener(holder.textWatcher);

        return convertView;
    }

    static class ViewHolder {
        EditText editText;
        TextView positionText;
        View deleteButton;
        TextWatcher textWatcher;
    }
}

/*
 * Adapts a list of strings for a ListView, showing each item as text beside a round badge that
 * holds its first letter. It also filters the list in place by case-insensitive substring. The
 * constructor keeps a full copy in searchList; filter rebuilds methodList from that copy and
 * notifies the view. getCount, getItem and getView all read methodList.
 */
package com.evriza.processcontrolinstrumentation;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MethodAdapter extends ArrayAdapter<String> implements Filterable {

    Context context;
    List<String> methodList;
    /**
     * Snapshot taken at construction that filter rebuilds from, so later changes to the caller's
     * list are not seen here.
     */
    private List<String> searchList;

    public MethodAdapter(@NonNull Context context, @LayoutRes int resource, List<String> methodList) {
        super(context, resource, methodList);
        this.context = context;
        // The same list object is kept, so the clear and add calls in filter change the caller's
        // list too.
        this.methodList = methodList;
        searchList = new ArrayList<>();
        this.searchList.addAll(methodList);
    }

    @Override
    public int getCount() {
        return methodList.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return methodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so an item's id changes when filtering moves it.
        return position;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.image_view);
            textView = view.findViewById(R.id.text_view);
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;

        // A row is inflated only when no recycled view is offered; a recycled row carries its
        // ViewHolder as its tag, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_listview, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(getItem(position));
        // Each item must be non-empty or charAt(0) throws. ColorGenerator picks the badge colour
        // from the item text, so equal texts get equal colours.
        String letter = String.valueOf(getItem(position).charAt(0));
        int color = ColorGenerator.MATERIAL.getColor(getItem(position));
        TextDrawable textDrawable = TextDrawable.builder().buildRound(letter, color);
        viewHolder.imageView.setImageDrawable(textDrawable);

        return convertView;
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        methodList.clear();
        // An empty query restores every item. Otherwise, for example, "Dop" lowers to "dop" and
        // keeps "Doppler Principle" but drops "Radiometry". A null query throws at toLowerCase.
        if (charText.length() == 0) {
            methodList.addAll(searchList);
        } else {
            for (String x : searchList) {
                if (x.toLowerCase(Locale.getDefault()).contains(charText)) {
                    methodList.add(x);
                }
            }
        }
        notifyDataSetChanged();
    }

}

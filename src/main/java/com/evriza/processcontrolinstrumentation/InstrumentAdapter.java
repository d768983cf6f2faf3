/*
 * Adapter for a searchable list of instrument names, where each row shows the name beside a round
 * colored badge of its first letter. instrumentList is the caller's list; it drives the rows, and
 * filter rewrites it in place. searchList is a copy taken at construction, and filter always
 * rebuilds from it.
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

public class InstrumentAdapter extends ArrayAdapter<String> implements Filterable {
    private Context adaptercontext;
    private List<String> instrumentList;
    private List<String> searchList;

    public InstrumentAdapter (@NonNull Context context, @LayoutRes int resource, List<String> list) {
        super(context, resource, list);
        this.adaptercontext = context;
        this.instrumentList = list;
        this.searchList = new ArrayList<>();
        // The copy is the full set that filter restores from, so items added to the caller's list
        // after construction are dropped by the next filter.
        this.searchList.addAll(instrumentList);
    }

    @Override
    public int getCount() {
        return instrumentList.size();
    }

    @Nullable
    @Override
    public String getItem(int pos) {
        return instrumentList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are positions, so they change whenever filter changes the list.
        return pos;
    }

    @NonNull
    @Override
        public View getView(int pos, @Nullable View view, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) adaptercontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;

        // A new row gets a ViewHolder stored in its tag and a reused row hands its holder back, so
        // the child lookups run once per row.
        if (view == null){
            view = inflater.inflate(R.layout.custom_listview, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(getItem(pos));
        String text = String.valueOf(getItem(pos).charAt(0));

        // charAt(0) needs a non-empty item, and the color comes from the item text, so a name
        // keeps the same color on every redraw.
        int color = ColorGenerator.MATERIAL.getColor(getItem(pos));
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(text, color);

        holder.imageView.setImageDrawable(drawable);

        return view;
    }

    public class ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.image_view);
            textView = view.findViewById(R.id.text_view);
        }
    }

    public void filter (String characterText) {
        // The query and each item are lowercased with the default locale, so matching ignores
        // case; for example "flow" matches "Flow Meter".
        characterText = characterText.toLowerCase(Locale.getDefault());
        instrumentList.clear();
        if (characterText.length() == 0) {
            instrumentList.addAll(searchList);
        } else {
            for (String inst : searchList) {
                if (inst.toLowerCase(Locale.getDefault()).contains(characterText)) {
                    instrumentList.add(inst);
                }
            }
        }
        notifyDataSetChanged();
    }
}

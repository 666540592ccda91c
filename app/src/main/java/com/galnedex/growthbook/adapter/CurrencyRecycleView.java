/*
 * Shows a searchable list of currencies. Each row reads the name followed by the code in
 * parentheses, and a check icon marks the row whose code matches the code passed in. The adapter
 * keeps two references: arrayList is what the rows bind to, while filterArrayList keeps the list
 * given to the constructor, so every search runs against the full set. getFilter supplies a filter
 * that builds a narrowed list and swaps it into arrayList when the result is published. A row tap
 * reports that row's currency id through PositionClickListener.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.CurrencyModel;

import java.util.ArrayList;

public class CurrencyRecycleView extends RecyclerView.Adapter<CurrencyRecycleView.MyViewHolder>implements Filterable {

    private Context mcontext;
    private ArrayList<CurrencyModel> arrayList;
     private ArrayList<CurrencyModel> filterArrayList;
    public final PositionClickListener listener;
    private String strCode;
    /**
     * Created lazily by getFilter and then reused for every later search.
     */
    private ValueFilter valueFilter;
    Typeface regular;


    public CurrencyRecycleView(Context mcontext, ArrayList<CurrencyModel> arrayList,
                               String code, PositionClickListener listener){
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        // Both references start as the same list, and only arrayList is replaced by filtering, so
        // filterArrayList keeps the unfiltered source.
        this.filterArrayList = arrayList;
        this.strCode = code;
        this.listener = listener;
        // The font is loaded once here and applied to each row's name text when a view holder is
        // built.
        regular = Typeface.createFromAsset(mcontext.getAssets(), "fonts/raleway_regular.ttf");

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String str = arrayList.get(position).currency_name;
        // For example, name "Euro" with code "EUR" is shown as "Euro (EUR)".
        holder.txtName.setText(str.concat(" (").concat(arrayList.get(position).currency_code).concat(")"));

        // The compare ignores case, so a code of "usd" checks the "USD" row. Every other row gets
        // resource 0, which clears an icon left over on a recycled view.
        if (strCode.equalsIgnoreCase(arrayList.get(position).currency_code)){
            holder.imgCheck.setImageResource(R.drawable.check);
        }else {
            holder.imgCheck.setImageResource(0);
        }

        // The row's view id carries the currency id rather than the position, so the click handler
        // reads it back from v.getId().
        holder.relMain.setId(arrayList.get(position).currencyid);
        holder.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the tapped row at once, before the listener runs.
                holder.imgCheck.setImageResource(R.drawable.check);
                listener.itemClicked(v.getId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the full source list itself, which undoes any earlier
            // narrowing.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CurrencyModel> filterList = new ArrayList<>();
                for (int i = 0; i < filterArrayList.size(); i++) {
                    // A row matches if the upper-cased query appears anywhere in the upper-cased
                    // name or code. For example, "eu" matches a row named "Euro" with code "EUR".
                    if ( (filterArrayList.get(i).currency_name.toUpperCase() )
                            .contains(constraint.toString().toUpperCase()) || (filterArrayList.get(i).currency_code.toUpperCase() ).contains(constraint.toString().toUpperCase())) {

                        // Each match is copied into a new model that carries the name, id, code
                        // and price.
                        CurrencyModel model = new CurrencyModel();
                        model.currency_name = filterArrayList.get(i).currency_name;
                        model.currencyid = filterArrayList.get(i).currencyid;
                        model.currency_code = filterArrayList.get(i).currency_code;
                        model.currency_price = filterArrayList.get(i).currency_price;

                        filterList.add(model);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = filterArrayList.size();
                results.values = filterArrayList;
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the bound list and redraws every row, so getItemCount now reports the
            // filtered size.
            arrayList = (ArrayList<CurrencyModel>) results.values;
            notifyDataSetChanged();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView txtName;
        private RelativeLayout relMain;
        private ImageView imgCheck;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtName = itemView.findViewById(R.id.txtName);
            this.relMain = itemView.findViewById(R.id.relMain);
            this.imgCheck = itemView.findViewById(R.id.imgCheck);

            // Uses the font loaded in the outer adapter's constructor, which this inner class can
            // reach.
            txtName.setTypeface(regular);
        }
    }

    /**
     * Receives the currency id stored on the tapped row.
     */
    public interface PositionClickListener{
        void itemClicked(int id);
    }
}

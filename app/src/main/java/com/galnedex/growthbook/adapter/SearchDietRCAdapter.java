/*
 * Shows a list of SearchDietModel entries in a RecyclerView, one item_search row per entry with
 * its name and an icon picked from its type. The adapter keeps the list reference it was given
 * rather than a copy, and getItemCount and onBindViewHolder read it on each call. Taps go back to
 * the caller through PositionClickListener with the position the row had when it was last bound.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.SearchDietModel;

import java.util.ArrayList;

public class SearchDietRCAdapter extends RecyclerView.Adapter<SearchDietRCAdapter.MyViewHolder>
{
    private  Context mcontext;
    private ArrayList<SearchDietModel> arrayList;
    public final PositionClickListener listener;
    public SearchDietRCAdapter(Context mcontext, ArrayList<SearchDietModel> arrayList,PositionClickListener listener)
    {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed so
        // the row still gets layout params from it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        holder.txtName.setText(arrayList.get(position).getName());
        // getType must not return null, since equalsIgnoreCase is called on it. Type "1" shows
        // food_1, "2" recipe and "3" nutrients; any other value leaves the ImageView as it was.
        if (arrayList.get(position).getType().equalsIgnoreCase("1"))
        {
            holder.imgDis.setImageResource(R.drawable.food_1);
        }
        else if (arrayList.get(position).getType().equalsIgnoreCase("2"))
        {
            holder.imgDis.setImageResource(R.drawable.recipe);
        }
        else if (arrayList.get(position).getType().equalsIgnoreCase("3"))
        {
            holder.imgDis.setImageResource(R.drawable.nutrients);
        }

        // The position is stored as the row's view id so the click code can read it back; for
        // example, the row bound at position 2 reports itemClicked(2).
        holder.linMain.setId(position);
        holder.linMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClicked(view.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView txtName;
        private ImageView imgDis;
        private RelativeLayout linMain;
        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imgDis = itemView.findViewById(R.id.imgDis);
            linMain = itemView.findViewById(R.id.linMain);

        }
    }
    public interface PositionClickListener
    {
        void itemClicked(int id);
    }
}

/*
 * Shows a list of SearchModel entries in a RecyclerView, one item_search row per entry with its
 * name and an icon picked from its type. The list reference from the constructor is kept as is, so
 * getItemCount and onBindViewHolder read the caller's list directly. A tap calls
 * PositionClickListener with the position stored on the row at bind time.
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
import com.galnedex.growthbook.model.SearchModel;

import java.util.ArrayList;

public class SearchRCAdapter extends RecyclerView.Adapter<SearchRCAdapter.MyViewHolder>
{
    private  Context mcontext;
    private ArrayList<SearchModel> arrayList;
    public final PositionClickListener listener;
    public SearchRCAdapter(Context mcontext, ArrayList<SearchModel> arrayList,PositionClickListener listener)
    {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
       // The row is inflated unattached because RecyclerView adds it; the parent only supplies
       // layout params.
       return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {
        holder.txtName.setText(arrayList.get(position).getName());
        // Calls equalsIgnoreCase on getType, so a null type throws here. "1", "2" and "3" map to
        // food_1, recipe and nutrients; other values set no image, so the ImageView keeps its
        // current drawable.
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

        // The id set here is what onClick reads with view.getId(); binding a row at position 4
        // makes a tap report itemClicked(4).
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

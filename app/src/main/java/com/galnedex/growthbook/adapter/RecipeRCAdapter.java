/*
 * Lists RecipeModel entries in RecipeRecordListBinding rows and chooses each row's icon, status
 * text and card colour from the model's fields. Row taps and edit taps go to listener with the
 * position and an action string. The delete icon opens a confirmation dialog, and its Delete
 * button calls MyRecipesFragment.deleteRecipe with the position. The list is shared with the
 * caller by reference.
 */
package com.galnedex.growthbook.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.MyRecipesFragment;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.RecipeRecordListBinding;
import com.galnedex.growthbook.model.RecipeModel;

import java.util.ArrayList;

/**
 * The user's own recipes: name, veg or non-veg mark and approval status. The row reports
 * (position, "detail"), edit reports (position, "edit"), and delete asks for confirmation and
 * then has the fragment delete the recipe.
 */
public class RecipeRCAdapter extends RecyclerView.Adapter<RecipeRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<RecipeModel> arrayList;
    /**
     * The listener is told which action happened through the string argument, either "detail" or
     * "edit".
     */
    public final PositionClickListener listener;
    /**
     * Holds the latest confirmation dialog, so its buttons can dismiss it.
     */
    private Dialog dialog;
    /**
     * Receives the confirmed deletion through deleteRecipe.
     */
    private MyRecipesFragment fragment;

    public RecipeRCAdapter(Context mcontext, ArrayList<RecipeModel> arrayList,
                           MyRecipesFragment myRecipesFragment, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
        this.fragment = myRecipesFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row binding is inflated against the parent but not attached, which RecyclerView does
        // itself.
        return new MyViewHolder(RecipeRecordListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RecipeModel model = arrayList.get(position);
        // Only the exact string "1" counts as approved, and anything else shows Pending.
        // getApprove must not return null, because equals is called on its result.
        boolean approved = model.getApprove().equals("1");
        holder.binding.Name.setText(model.getName());
        // The type is trimmed and compared ignoring case, so " Veg " shows the veg icon, while any
        // other value, including empty, shows the non-veg icon.
        holder.binding.imgType.setImageResource(model.getRecipetype().trim().equalsIgnoreCase("veg") ? R.drawable.veg : R.drawable.nonveg);
        holder.binding.RecipeStatus.setText(approved ? "Approved" : "Pending");
        // ContextCompat resolves the colour resource from the stored context: green for approved,
        // orange for pending.
        holder.binding.recipeStatusCard.setCardBackgroundColor(ContextCompat.getColor(mcontext,
                approved ? R.color.colorGreen : R.color.graphLine_orange));
        // The whole recipeLin area opens the detail action, and the edit icon reports "edit" for
        // the same position.
        holder.binding.recipeLin.setOnClickListener(v -> listener.itemClicked(position, "detail"));
        holder.binding.ivEdit.setOnClickListener(v -> listener.itemClicked(position, "edit"));
        holder.binding.ivDelete.setOnClickListener(v -> deleteDialog(position));
    }

    /**
     * Shows the delete confirmation; Delete has the fragment delete the recipe on the server.
     */
    private void deleteDialog(int pos) {
        // A new dialog is created on each delete tap, in the MethodDialog style.
        dialog = new Dialog(mcontext, R.style.MethodDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Starting from the window's own attributes keeps everything except the overridden size
        // and gravity.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();

        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);
        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Are You Sure Want To Delete?");

        llCancel.setOnClickListener(view -> dialog.dismiss());
        llDelete.setOnClickListener(view -> {
            // The fragment deletes first and the dialog closes afterwards, using the position
            // captured at bind time.
            fragment.deleteRecipe(pos);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RecipeRecordListBinding binding;

        public MyViewHolder(RecipeRecordListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        /**
         * strtype carries "detail" or "edit", as the bind step sends them.
         */
        void itemClicked(int pos, String strtype);
    }
}

/*
 * Each time its view is created, it shows the loading dialog and posts an empty body to the
 * my-groups endpoint. The answer's data array replaces groups, and the inner adapter reads its
 * rows straight from that array. Tapping a row builds a ChatFragment with the group's name as
 * "header" and its group_id as "chat_group_id". That fragment replaces this screen in the home
 * container and is added to the back stack under "chatFragment".
 */
package com.galnedex.growthbook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ChatGroupListBinding;
import com.galnedex.growthbook.databinding.FragmentChatlistBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/** The chat groups of a group admin (request 201); a tapped group opens its chat. */
@AndroidEntryPoint(Fragment.class)
public class ChatListFragment extends Hilt_ChatListFragment implements AppNetworkResponse {
    @Inject
    LoadingDialog loadingDialog;
    private FragmentChatlistBinding binding;
    private HomeActivity homeActivity;
    /**
     * Starts empty, so the list has no rows until the answer arrives; each answer replaces the
     * array as a whole.
     */
    private JSONArray groups = new JSONArray();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity is cast, so this fragment works only inside HomeActivity.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatlistBinding.inflate(inflater, container, false);
        binding.backLayout.setOnClickListener(v -> homeActivity.getSupportFragmentManager().popBackStack());
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.chatRecyclerView.setAdapter(new GroupAdapter());
        loadingDialog.show(homeActivity);
        // Sent on every view creation, so coming back from a chat reloads the groups.
        Volley.getInstance().postSession(Constants.apiChatMyGroups, new JSONObject(), this,
                new Session(homeActivity).getSession(), Constants.REQUEST_CHAT_MY_GROUPS);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void openChat(JSONObject group) {
        Bundle bundle = new Bundle();
        // optString gives "" for a missing key, so a group without a name or id still opens, with
        // empty values.
        bundle.putString("header", group.optString("name"));
        bundle.putString("chat_group_id", group.optString("group_id"));
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(bundle);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, chatFragment).addToBackStack("chatFragment").commit();
    }

    @Override
    public void onResSuccess(JSONObject response, int requestCode) {
        loadingDialog.hide();
        try {
            // If "data" is missing, the previous array stays and the list is refreshed unchanged.
            groups = response.getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // groups is updated even after the view is gone; only the refresh needs the binding.
        if (binding != null) {
            binding.chatRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onResFailure(String errCode, String errMsg, int requestCode, JSONObject response) {
        loadingDialog.hide();
        Toast.makeText(homeActivity, errMsg, Toast.LENGTH_SHORT).show();
    }

    private class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ChatGroupListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject group = groups.optJSONObject(position);
            String name = group.optString("name");
            holder.row.groupName.setText(name);
            // The badge shows the first letter upper-cased, so "parents" shows "P"; an empty name
            // shows nothing rather than calling substring on it.
            holder.row.circularTextView.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
            // The lambda captures this position's group, and each bind sets a new listener, so a
            // recycled holder opens its current group.
            holder.row.groupCard.setOnClickListener(v -> openChat(group));
        }

        @Override
        public int getItemCount() {
            // The row count follows the current array, so it changes only when groups is replaced
            // and the adapter is notified.
            return groups.length();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ChatGroupListBinding row;

            Holder(ChatGroupListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}

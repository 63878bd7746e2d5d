/*
 * Lists installed apps in a RecyclerView, with a switch on each row that marks the app as trusted.
 * The trusted set lives in default SharedPreferences under AppConfig.TRUSTED_APPS as a JSON object
 * parsed with Gson, whose keys are package names and whose values are empty strings. The
 * constructor loads it to set the initial switch states. Each switch tap re-reads, updates and
 * writes back the whole map.
 */
package com.dradetro.vpn.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.dradetro.vpn.AppConfig;
import com.dradetro.vpn.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstalledPackageAdapter extends RecyclerView.Adapter<InstalledPackageAdapter.PackageInfoViewHolder> {

    private Context context;
    private List<PackageInfo> packageInfoList;
    /**
     * Maps each package name to an empty string, so only the presence of a key matters; it starts
     * empty when nothing is stored.
     */
    private Map<String, String> trustedAppsMap;
    private SharedPreferences sharedPreferences;

    public InstalledPackageAdapter(Context context, List<PackageInfo> packageInfoList) {
        this.context = context;
        this.packageInfoList = packageInfoList;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        this.trustedAppsMap = new HashMap<>();
        String trustedAppsStr = sharedPreferences.getString(AppConfig.TRUSTED_APPS, null);
        if (!TextUtils.isEmpty(trustedAppsStr)) {
            Gson gson = new Gson();
            // Gson with the raw Map.class gives a map of the JSON object's keys; a missing or
            // empty preference leaves the empty HashMap in place.
            this.trustedAppsMap = gson.fromJson(trustedAppsStr, Map.class);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public PackageInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_info_layout, parent, false);
        return new InstalledPackageAdapter.PackageInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageInfoViewHolder packageInfoViewHolder, int position) {

        PackageInfo packageInfo = packageInfoList.get(position);

        packageInfoViewHolder.packageName.setText(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
        Drawable icon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
        packageInfoViewHolder.packageIcon.setImageDrawable(icon);

        // Both states are set explicitly because a recycled holder keeps the previous row's switch
        // state.
        if (trustedAppsMap.containsKey(packageInfo.applicationInfo.packageName)) {
            packageInfoViewHolder.addTrustedApp.setChecked(true);
        } else {
            packageInfoViewHolder.addTrustedApp.setChecked(false);
        }

        // A new listener is set on every bind, replacing the one from a recycled row, so it always
        // acts on this row's package.
        packageInfoViewHolder.addTrustedApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles before the click listener runs, so this is the state
                // after the tap.
                boolean isChecked = packageInfoViewHolder.addTrustedApp.isChecked();

                // Re-reads the stored JSON before editing so that changes written since
                // construction are kept; the field is refreshed too, so later binds see them.
                String trustedAppsStr = sharedPreferences.getString(AppConfig.TRUSTED_APPS, null);
                Gson gson = new Gson();
                if (!TextUtils.isEmpty(trustedAppsStr)) {
                    trustedAppsMap = gson.fromJson(trustedAppsStr, Map.class);
                }

                if (!isChecked) {
                    trustedAppsMap.remove(packageInfo.applicationInfo.packageName);
                } else {
                    // Adding a package that is already present just overwrites its empty value;
                    // removing one that is absent changes nothing.
                    trustedAppsMap.put(packageInfo.applicationInfo.packageName, "");
                }

                String trustedApps = gson.toJson(trustedAppsMap);
                // apply writes in the background; the in-memory map already holds the new state.
                sharedPreferences.edit().putString(AppConfig.TRUSTED_APPS, trustedApps).apply();
            }
        });
    }

    @Override
    public int getItemCount() {
        // CollectionUtils.isEmpty treats null as empty, so a null list gives zero rows instead of
        // throwing.
        if (CollectionUtils.isEmpty(packageInfoList)) {
            return 0;
        }
        return packageInfoList.size();
    }

    public static class PackageInfoViewHolder extends RecyclerView.ViewHolder {

        private ImageView packageIcon;
        private TextView packageName;
        private Switch addTrustedApp;

        PackageInfoViewHolder(View itemView) {
            super(itemView);
            packageName = itemView.findViewById(R.id.package_name);
            packageIcon = itemView.findViewById(R.id.package_icon);
            addTrustedApp = itemView.findViewById(R.id.add_trusted_app);
        }
    }
}

/*
 * Binds VpnConfigurationPojo entries to home_vpn_row views in a RecyclerView, showing the country
 * code, the region, a flag loaded with Glide and a load icon. The load icon is derived from
 * sessions against the session limit. The entry whose id equals the currentServer passed at
 * construction gets a check mark, and the other entries get an empty radio icon. Tapping a row
 * hands that entry's id to the SelectedServerDelegate; the adapter never changes currentServer
 * itself.
 */
package com.dradetro.smartvpn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradetro.vpn.R;
import com.dradetro.vpn.appstat.pojos.VpnConfigurationPojo;

import java.util.List;

public class VpnServerAdapter extends RecyclerView.Adapter {


    private SelectedServerDelegate selectedServerDelegate;
    private List<VpnConfigurationPojo> servers;
    private Context context;
    private String currentServer;

    /**
     * currentServer must be non-null, because onBindViewHolder calls equals on it for every row.
     */
    public VpnServerAdapter(Context context, List<VpnConfigurationPojo> servers,String currentServer, SelectedServerDelegate selectedServerDelegate) {

        this.servers = servers;
        this.context = context;
        this.currentServer = currentServer;
        this.selectedServerDelegate = selectedServerDelegate;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_vpn_row,parent,false);

        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        VpnConfigurationPojo vpnConfigurationPojo = servers.get(position);

        // Country codes are lowercased to match drawable names, and "do" is mapped to "dom" as in
        // the other adapters.
        String countryCode = vpnConfigurationPojo.getCountryShort().toLowerCase();
        if(countryCode.equals("do")) {
            countryCode = "dom";
        }

        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        holder.textHostName.setText( vpnConfigurationPojo.getCountryShort());
        holder.textCity.setText(vpnConfigurationPojo.getRegion());

        // getIdentifier returns 0 when no drawable with that name exists, so Glide receives 0 for
        // an unknown country.
        Glide.with(context)
                .load(context.getResources().getIdentifier(countryCode, "drawable", context.getPackageName()))
                .fitCenter()
                .into(holder.flagImage);

        setConnectionSignale(vpnConfigurationPojo,holder.imageConnect);

        if (currentServer.equals(vpnConfigurationPojo.getId())) {

            holder.selectedServer.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
            Log.d("currentServer", "currentServer id: "+currentServer+", server id: "+vpnConfigurationPojo.getRegion());
        } else {

            holder.selectedServer.setBackgroundResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        }

        // A new listener is set on every bind and captures this position's entry, so a recycled
        // view reports the id of the entry it was last bound to.
        holder.selectedServerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedServerDelegate.onSelect(vpnConfigurationPojo.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }


    /**
     * Looks up the row's views once per inflated row, so binding only has to set values. The
     * connection icon here is found by imageConnectView.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView textHostName;
        private TextView textCity;
        private ImageView flagImage;
        private ImageView imageConnect;
        private ImageView selectedServer;
        private LinearLayout selectedServerRow;

        public ItemViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            textHostName = itemView.findViewById(R.id.textHostName);
            textCity = itemView.findViewById(R.id.textCity);

            flagImage= itemView.findViewById(R.id.imageFlag);
            imageConnect = itemView.findViewById(R.id.imageConnectView);
            selectedServer = itemView.findViewById(R.id.selectedServer);

            selectedServerRow = itemView.findViewById(R.id.server_item);
        }
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
    /**
     * Receives the id of a tapped server, called from the row's click listener on the main thread.
     */
    public interface SelectedServerDelegate {

        public void onSelect(String id);
    }
    private void setConnectionSignale(VpnConfigurationPojo vpnConfigurationPojo, ImageView image){
        // Sessions times 100 over the limit, truncated to int. For example, 40 of 50 gives 80 (bad
        // icon), 25 of 50 gives 50 (good icon) and 10 of 50 gives 20 (excellent icon). A zero
        // limit with sessions gives Infinity, which casts to Integer.MAX_VALUE and shows the bad
        // icon. Non-numeric strings throw NumberFormatException out of onBindViewHolder.
        int usage = (int) (Integer.valueOf(vpnConfigurationPojo.getNumVpnSessions())*100.0F/Integer.valueOf(vpnConfigurationPojo.getVpnSessionLimit()));
        Log.d("vpnConfigurationPojo",  "CountryLong: "+vpnConfigurationPojo.getCountryLong()+", "+
                "Region: "+vpnConfigurationPojo.getRegion()+", "+
                "percent: "+ usage);
        if(null != vpnConfigurationPojo) {
            if (usage >= 80) {
                image.setImageResource(R.drawable.ic_connect_bad);
            } else if (usage >= 50 && usage < 80) {
                image.setImageResource(R.drawable.ic_connect_good);
            } else if (usage < 50) {
                image.setImageResource(R.drawable.ic_connect_excellent);
            }
        }
    }
}

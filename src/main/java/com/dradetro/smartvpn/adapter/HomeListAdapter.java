/*
 * Supplies list rows for a list of Server objects. For each position it inflates home_vpn_row and
 * fills in a flag, a connection-quality icon, the host name, the IP and a localized country name.
 * Country names come from one map fetched at construction, with the server's long name as the
 * fallback. The row tint depends on the shared BaseActivity.connectedServer and on the server's
 * type.
 */
package com.dradetro.smartvpn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradetro.smartvpn.activity.BaseActivity;
import com.dradetro.smartvpn.model.Server;
import com.dradetro.smartvpn.util.ConnectionQuality;
import com.dradetro.smartvpn.util.CountriesNames;
import com.dradetro.vpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeListAdapter extends BaseAdapter {

	private List<Server> serverList = new ArrayList<Server>();
	private LayoutInflater inflater;
	private Context context;
    private Map<String, String> localeCountries;
	/**
	 * The list is stored by reference, so changes the caller makes to it show up in getCount and
	 * getItem.
	 */
	public HomeListAdapter(Context ctx,List<Server> list) {
		super();
		inflater = LayoutInflater.from(ctx);
		this.context = ctx;
		this.serverList = list;
        this.localeCountries = CountriesNames.getCountries();
	}
	@Override
	public int getCount() {
		return serverList.size();
	}

	@Override
	public Server getItem(int position) {
		return serverList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, so nothing from convertView's earlier content
		// carries over to another position.
		convertView = inflater.inflate(R.layout.home_vpn_row, parent, false);
		Server server = getItem(position);
		String countryCode = server.getCountryShort().toLowerCase();

			// The Dominican Republic ("DO") flag drawable is named "dom"
		if(countryCode.equals("do")){
			countryCode = "dom";
		}
		((ImageView) convertView.findViewById(R.id.imageFlag)).setImageResource(context.getResources().getIdentifier(countryCode, "drawable", context.getPackageName()));
		((ImageView) convertView.findViewById(R.id.imageConnect)).setImageResource(context.getResources().getIdentifier(ConnectionQuality.getConnectIcon(server.getQuality()),"drawable", context.getPackageName()));
		((TextView) convertView.findViewById(R.id.textHostName)).setText(server.getHostName());
		((TextView) convertView.findViewById(R.id.textIP)).setText(server.getIp());
		// The map is keyed by the code as returned by getCountryShort, before lowercasing. A
		// missing key falls back to the server's long country name.
		String country = localeCountries.get(server.getCountryShort()) != null ? localeCountries.get(server.getCountryShort()) : server.getCountryLong();
		((TextView) convertView.findViewById(R.id.textCity)).setText(country);

		if(null != BaseActivity.connectedServer && BaseActivity.connectedServer.getHostName().equals(server.getHostName())) {
			convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.activeServer));
		}
		// This check runs after the active-server test, so a type-1 server that is also the
		// connected one ends up with the additionalServer colour.
		if(server.getType() == 1){
			convertView.setBackgroundColor(ContextCompat.getColor(context,R.color.additionalServer));
		}
		
		return convertView;
	}

}

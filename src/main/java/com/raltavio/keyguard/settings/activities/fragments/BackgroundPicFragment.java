/*
 * Shows a pull-to-refresh grid of background pictures, with a preview popup on tap. onViewCreated
 * creates the BackgroundLoader and calls loadBackground with null, which reads any cached list.
 * Then, by network type, it either starts a load or fills the tips view with advice and a button.
 * A list passed in through handleBackground is cached, stored in backgroundBean and handed to
 * LoadPageTask. fillPageItems copies the first page times pageSize entries into items, which item
 * clicks index. Package classes reach private state through the static helpers.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cc.kuapp.kview.side.oem.ziluoshi.R;

import com.raltavio.common.utils.NetWorkUtil;
import com.raltavio.common.utils.config.DeviceInfo;
import com.raltavio.common.utils.http.CacheStore;
import com.raltavio.common.utils.http.HttpCallback;
import com.raltavio.common.view.DataTipsView;
import com.raltavio.keyguard.cover.background.BackgroundConfig;
import com.raltavio.keyguard.cover.background.BackgroundLoader;
import com.raltavio.keyguard.cover.background.BackgroundLoaderListener;
import com.raltavio.keyguard.cover.rectangular.view.gridview.PullToRefreshBase;
import com.raltavio.keyguard.cover.rectangular.view.gridview.PullToRefreshGridView;
import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;
import com.raltavio.keyguard.settings.activities.entity.BackgroudItem;
import com.raltavio.keyguard.settings.widgets.BackgroundPreviewPopup;
import com.raltavio.keyguard.settings.widgets.adapter.BackgroundGridAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BackgroundPicFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    String tag = BackgroundPicFragment.class.getSimpleName();
    List<BackgroudItem> items = new ArrayList<BackgroudItem>();
    /**
     * Number of pages shown so far; fillPageItems shows page * pageSize entries, and resetPage
     * sets it back to 1.
     */
    int page = 1;
    private final int pageSize = 8;
    int pageIndex = 0;
    int startPage = 1;
    DataTipsView tipsView;
    PullToRefreshGridView gridView;
    BackgroundGridAdapter adapter;
    private LinearLayout loadingLayout;
    private View previewView;
    private BackgroundPreviewPopup popup;
    private final String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";
    private BackgroundLoader backgroundLoader;
    BackgroudBean backgroundBean;
    /**
     * Field initializers all run at construction, so this listener and the receiver declared
     * further down exist before onCreateView uses them.
     */
    private View.OnClickListener retryListener = new SetNetworkClickListener(this);
    /**
     * Gate for request: it is cleared when a load starts and set again only by enableRequest, so
     * calls made during a load do nothing.
     */
    boolean canRequest = true;

    /**
     * Static helpers like this one let the package's listener and task classes reach private
     * members.
     */
    static void updateLoading(BackgroundPicFragment fragment, boolean visible) {
        fragment.setLoadingVisible(visible);
    }

    static void handleBackground(BackgroundPicFragment fragment, BackgroudBean backgroudBean) {
        fragment.loadBackground(backgroudBean);
    }

    /**
     * Reopens the request gate; the return value is always true.
     */
    static boolean enableRequest(BackgroundPicFragment fragment) {
        fragment.canRequest = true;
        return true;
    }

    static int resetPage(BackgroundPicFragment fragment) {
        fragment.page = 1;
        return 1;
    }

    // Copies the items of the loaded pages (at most page * pageSize) into the shown list
    static void fillPageItems(BackgroundPicFragment fragment) {
        int i = 0;
        // Example with pageSize 8: page 2 gives 16, so a 10-entry list copies all 10 and a
        // 20-entry list copies the first 16.
        int count = fragment.page * fragment.pageSize;
        // With no bean or no list, the shown items are left as they were.
        if (fragment.backgroundBean != null && fragment.backgroundBean.getF() != null) {
            fragment.items.clear();
            if (fragment.backgroundBean.getF().size() < count) {
                for (; i < fragment.backgroundBean.getF().size(); i++) {
                    fragment.items.add(fragment.backgroundBean.getF().get(i));
                }
            } else {
                for (; i < count; i++) {
                    fragment.items.add(fragment.backgroundBean.getF().get(i));
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The grid layout and the preview view are inflated now; each popup built in onItemClick
        // reuses the same preview view.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.background_grid_item, container, false);
        previewView = LayoutInflater.from(getActivity()).inflate(
                R.layout.setting_bg_preview, container, false);
        IntentFilter filter = new IntentFilter();
        filter.addAction(connectivityAction);
        // Registration here is undone in onDestroy; the two must stay paired, because
        // unregistering a receiver that was never registered throws.
        if (networkReceiver != null) {
            getActivity().registerReceiver(networkReceiver, filter);
        }
        tipsView = view.findViewById(R.id.data_tipview_bg);
        gridView = view.findViewById(R.id.pull_grid_bg_fragment);
        loadingLayout = view.findViewById(R.id.linear_net_bg_loading);

        // BOTH allows pulls from the top and from the bottom, and GridRefreshListener handles
        // both.
        gridView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new BackgroundGridAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnRefreshListener(new GridRefreshListener(this));
        gridView.setOnItemClickListener(this);
        // The loading layout is visible from the start; hiding it is left to updateLoading.
        setLoadingVisible(true);
        return view;
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
      // pos indexes items, so the adapter must show items in the same order.
      BackgroudItem backgroudItem = items.get(pos);
      HashMap<String, String> bgInfoMap = new HashMap<String, String>();
      bgInfoMap.put("url", backgroudItem.getN());
      bgInfoMap.put("name", backgroudItem.getN());
      bgInfoMap.put("type", "0");
      popup = new BackgroundPreviewPopup(gridView, previewView, getActivity(), bgInfoMap);
      // The popup fills the screen and is placed at offset 0,0.
      popup.createPopWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      popup.showPopWindow(0, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // The loader must exist before loadBackground runs, because request calls its load method.
      backgroundLoader = new BackgroundLoader(getActivity());
      backgroundLoader.setListener(loaderListener);
      loadBackground(null);
    }

    private void loadBackground(BackgroudBean backgroudBean) {
        // Null means a fresh start: the cached list, if any, is shown while the network check
        // decides whether to fetch.
        if (backgroudBean == null) {
            backgroudBean = (BackgroudBean) CacheStore.readCache(BackgroundConfig.getBackground());
            if (NetWorkUtil.isHasNetwork(getActivity())) {
                NetWorkUtil.NetState netType = NetWorkUtil
                        .getNetType(getActivity());
                // && binds tighter than ||, so this reads as (wap and DeviceInfo.getSupportedG())
                // or wifi.
                if (NetWorkUtil.isWap(netType) && DeviceInfo.getSupportedG()
                        || NetWorkUtil.isWifi(netType)) {
                    request();
                } else {
                    // Other network types get no automatic load; the tips view names the network
                    // type and offers a button handled by LoadPicClickListener.
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setTipPic(R.drawable.no_network_pic, false);
                    tipsView.setTips(getActivity().getResources()
                            .getString(R.string.current_network_type_tip)
                            + netType.toString());
                    if (NetWorkUtil.isWifi(netType)) {
                        tipsView.setTipAdivice(R.string.continue_load_pic,
                                false);
                        tipsView.setTouchListener(new TipTouchListener(this));
                    } else {
                        tipsView.setTipAdivice(R.string.continue_load_pic,
                                true);
                    }
                    tipsView.setTipBtnTxt(R.string.load_bg_pic);
                    tipsView.setTipOption(new LoadPicClickListener(this, netType));
                }
            } else {
                // Without any network, the tips view asks the user to set one up, with
                // retryListener on its button.
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setTipPic(R.drawable.no_network_pic, true);
                tipsView.setTips(R.string.bg_pic_nodata_tips);
                tipsView.setTipAdivice(R.string.bg_pic_network_tips, true);
                tipsView.setTipBtnTxt(R.string.bg_pic_set_network);
                tipsView.setTipOption(retryListener);
            }
        } else {
            // A received list is written to the cache before use; a failed write is only printed,
            // and the list is still shown.
            try {
                CacheStore.saveCache(backgroudBean,
                        BackgroundConfig.getBackground());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A null here, from no cache and no passed list, leaves nothing to page, so no task
        // starts.
        backgroundBean = backgroudBean;
        if (null != backgroudBean) {
            new LoadPageTask(this).execute(pageIndex);
        }
    }

    private BackgroundLoaderListener loaderListener = new LoaderCallback(this);

    private void setLoadingVisible(boolean visible) {
      if (visible) {
        loadingLayout.setVisibility(View.VISIBLE);
      } else {
        loadingLayout.setVisibility(View.GONE);
      }
    }

    private HttpCallback httpCallback = new BackgroundRequestCallback(this);
    private BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    public void request() {
        // Only one load runs at a time: the gate is closed before load is called, and only
        // enableRequest opens it again.
        if (canRequest) {
            canRequest = false;
            backgroundLoader.load();
        }
    }
}

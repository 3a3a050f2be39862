/*
 * Runs a keyword search screen: typing, the keyboard send or enter key, the search button and
 * tapped keyword tags all set keyword and call searchKeyword. searchKeyword shows a loading
 * dialog, requests results and passes the JSON string to renderResult. renderResult reads an "app"
 * and a "news" section, each with a name, a total_count and an items array, and turns the items
 * into AppInfoEntiy and ArticleEntiy lists with Gson. Those lists feed a grid and a list whose
 * clicks open a web page or a plugin. The keyword tags come from a JSON array of objects with a
 * "name" field. The last array fetched is kept in preferences under keywordPrefKey so initView can
 * show it before a fresh request returns.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.api.RequestApi;
import base.BaseActivity;
import error.RequestError;
import http.HttpClient;
import http.ResponseCallback;
import app.order.PluginAppController;
import ui.adapter.ViewHolder2;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.GridViewForScrollView;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.AppInfoEntiy;
import oms.mmc.fortunetelling.corelibrary.bean.ArticleEntiy;
import oms.mmc.widget.ListViewForScrollerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchListActivity extends BaseActivity {

    /**
     * Search term read by searchKeyword and put into the look-more texts; it is set from the text
     * box or a tapped tag before each search.
     */
    public String keyword = "";//关键字
    /**
     * Preference key under which loadSearchKeywords caches the raw keyword JSON array, which
     * initView reads back on a later launch.
     */
    public String keywordPrefKey = "keywordSpKey";


    //=======调用到的控件==========
    public EditText editSearchKey;

    public LinearLayout layContentMeasure;//包含masure的外布局（array+arraylist）
    public LinearLayout layContentArticle;//包含article的外布局（array+arraylist）

    public RelativeLayout rlLookMoreApp;//看更多测算的布局
    public RelativeLayout rlLookMoreNews;//看更多文章的布局

    public TextView tvTitleMeasure;//测算title
    public TextView tvTitleArticle;//文章title
    public TextView tvMoreMeasure;//看更多  测算
    public TextView tvMoreArticle;//看更多  文章
    public TextView tvNoMore;//没有更多结果

    public TextView tvNoData;//没有结果

    public ListViewForScrollerView articleListView;//文章lv
    public GridViewForScrollView appGridView;//测算GridView

    public TagContainerLayout tagContainer;

    /**
     * renderResult replaces this with a new Gson-built list on each search, and the grid's click
     * listener reads the field, so a tapped position indexes the list bound by the latest render.
     */
    public List<AppInfoEntiy> appList = new ArrayList<AppInfoEntiy>();
    public List<ArticleEntiy> articleList = new ArrayList<ArticleEntiy>();

    /**
     * An empty box shows a toast instead of sending a request, so this handler never starts a
     * search with an empty keyword.
     */
    public void backSearch(View view) {
        if (editSearchKey.getText().toString().length() > 0) {
            keyword = editSearchKey.getText().toString();
            searchKeyword();
        } else {
            Toast.makeText(SearchListActivity.this, R.string.lingji_shuru_sousou_neirong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Setting empty text also fires the TextWatcher in initView, which hides the delete icon.
     */
    public void clear(View view) {
        editSearchKey.setText("");
    }

    @Override
    public void initTitle(TextView textView) {
        super.initTitle(textView);
        textView.setText(R.string.lingji_sousuo);
    }

    public final void initView() {
        editSearchKey = findViewById(R.id.edt_search_key);
        // Prefilled with keyword, which is empty on a fresh activity.
        editSearchKey.setText(keyword);

        layContentMeasure = findViewById(R.id.lay_content_measure);
        layContentArticle = findViewById(R.id.lay_content_article);

        rlLookMoreApp = findViewById(R.id.rl_look_more_app);
        rlLookMoreNews = findViewById(R.id.rl_look_more_news);

        tvTitleMeasure = findViewById(R.id.tv_title_measure);
        tvTitleArticle = findViewById(R.id.tv_title_article);

        tvMoreMeasure = findViewById(R.id.tv_more_measure);
        tvMoreArticle = findViewById(R.id.tv_more_article);

        tvNoMore = findViewById(R.id.tv_noMore);
        tvNoData = findViewById(R.id.tv_noData);


        articleListView = findViewById(R.id.lv_article);
        appGridView = findViewById(R.id.grid_app);

        tagContainer = findViewById(R.id.tagView);

        //获取是否有历史记录
        String keyword_history = (String) PreferenceUtils.get(getActivity(), keywordPrefKey, "");
        // A cached keyword array from an earlier run is shown at once; loadSearchKeywords then
        // replaces the tags if its request succeeds.
        if (!keyword_history.equals("")) {
            showHistoryTags(keyword_history);
        }
        loadSearchKeywords();

        editSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Handles both the keyboard's send action and an enter key event; keyEvent can be
                // null for keyboard actions, hence the null check. Returning true consumes the
                // event even when the box is empty and only the toast is shown.
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (editSearchKey.getText().toString().length() > 0) {
                        keyword = editSearchKey.getText().toString();
                        searchKeyword();
                    } else {
                        Toast.makeText(SearchListActivity.this, R.string.lingji_shuru_sousou_neirong, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        final ImageView searchDelIcon = findViewById(R.id.lingji_search_del);
        editSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the box holds text; after clear() sets "",
                // it goes GONE.
                if (editSearchKey.getText().toString().length() > 0) {
                    searchDelIcon.setVisibility(View.VISIBLE);
                } else {
                    searchDelIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_searchlist_activity);
        initView();

    }

    @Override
    public void onDestroy() {
        HttpClient.getInstance(this.getActivity()).cancelRequest("HTTP_TAG");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard using the decor view's window token, so it does not stay open
        // once the activity leaves the foreground.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
    }


    public final void loadSearchKeywords() {
        // Only onSuccess is supplied here; if the request fails, the cached tags shown by initView
        // stay on screen.
        RequestApi.getInstance().RequestSearchKeyWord(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The raw response is cached before parsing, so the next initView parses the same
                // string.
                PreferenceUtils.put(SearchListActivity.this, keywordPrefKey, data);
                showHistoryTags(data);
            }
        });

    }

    /**
     * Both onError and onSuccess dismiss the dialog, so a finished request closes it whatever the
     * outcome; renderResult runs only on success.
     */
    public final void searchKeyword() {
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        RequestApi.getInstance().RequestSearchKey(keyword, new ResponseCallback<String>() {
            @Override
            public void onError(RequestError error) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                renderResult(data);
            }
        });
    }

    public final void renderResult(String data) {
        // The look-more texts are filled before any parsing, so they carry the new keyword even if
        // the JSON turns out to be malformed.
        tvMoreArticle.setText(String.format(getString(R.string.lingji_search_look_more_news), keyword));
        tvMoreMeasure.setText(String.format(getString(R.string.lingji_search_look_more_app), keyword));

        JSONObject dataJSON = null;
        try {
            // The "app" and "news" values are read as strings and parsed again as objects. A
            // missing key or a non-object value throws JSONException, which is caught at the end
            // and leaves the views as they were, apart from the look-more texts.
            dataJSON = new JSONObject(data);

            JSONObject appJson = new JSONObject(dataJSON.getString("app"));
            JSONObject newsJson = new JSONObject(dataJSON.getString("news"));


            tvTitleMeasure.setText(appJson.getString("name"));
            tvTitleArticle.setText(newsJson.getString("name"));


            // Visibility is decided by total_count, not by the length of items. For example, an
            // app count of 0 and a news count of 3 shows only the article block.
            int app_count = appJson.getInt("total_count");
            int news_count = newsJson.getInt("total_count");
            //如果没有搜索到结果隐藏list view
            if (app_count == 0 && news_count == 0) {
                layContentMeasure.setVisibility(View.GONE);
                layContentArticle.setVisibility(View.GONE);

                tvNoMore.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);

                // With no results, the keyword tags come back so the user can pick another term.
                tagContainer.setVisibility(View.VISIBLE);

                return;
            }

            // When there are results, both blocks start visible and the tags are hidden; the
            // checks below then hide any block whose count is 0.
            layContentMeasure.setVisibility(View.VISIBLE);
            layContentArticle.setVisibility(View.VISIBLE);

            tvNoMore.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);

            tagContainer.setVisibility(View.GONE);

            // Nothing in this class shows the look-more rows again, so they stay hidden after
            // every search that has results.
            rlLookMoreApp.setVisibility(View.GONE);
            rlLookMoreNews.setVisibility(View.GONE);


            // The app binding further down repeats this check and sets the same visibility.
            if (app_count > 0) {
                layContentMeasure.setVisibility(View.VISIBLE);

            } else {
                layContentMeasure.setVisibility(View.GONE);
            }

            //设置新闻数据的绑定
            if (news_count > 0) {
                layContentArticle.setVisibility(View.VISIBLE);

                Gson gsonNews = new Gson();
                // items is read as a JSON string and parsed by Gson; the anonymous TypeToken
                // subclass keeps the generic List<ArticleEntiy> type that a plain class literal
                // would lose.
                articleList = gsonNews.fromJson(newsJson.getString("items"),
                        new TypeToken<List<ArticleEntiy>>() {
                        }.getType());

                // Each row shows the article's image, with a loading placeholder until it arrives,
                // and its title.
                BaseListAdapter<ArticleEntiy> articleAdapter = new BaseListAdapter<ArticleEntiy>(
                        this, articleList,
                        R.layout.lingji_yuncheng_listview_item_dailyitem) {

                    @Override
                    public void convert(ViewHolder2 holder, ArticleEntiy item) {
                        ImageView home_item_image = (ImageView) holder
                                .getConvertView().findViewById(R.id.iv);

                        ImageDisplayHelper.getInstance().displayImage(SearchListActivity.this, item.getImg_url(),
                                home_item_image, R.drawable.lingji_icon_loading);

                        holder.setText(R.id.title, item.getTitle());
                    }
                };
                articleListView.setAdapter(articleAdapter);

                articleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the article's web_url; position maps straight into articleList
                        // because the adapter was built from that same list.
                        PluginAppController.gotoOnlineListPage(SearchListActivity.this, articleList.get(position).getWeb_url());
                    }
                });
            } else {
                layContentArticle.setVisibility(View.GONE);
            }


            //设置测算的数据绑定
            if (app_count > 0) {
                layContentMeasure.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                // Same TypeToken approach as the news list, producing List<AppInfoEntiy> from the
                // items string.
                appList = gson.fromJson(appJson.getString("items"),
                        new TypeToken<List<AppInfoEntiy>>() {
                        }.getType());

                // Each cell shows the app name, a rounded icon and a corner badge chosen by flag:
                // "normal" hides the badge with INVISIBLE, so its space is kept, "new" shows one
                // drawable and any other value shows the other.
                final BaseListAdapter<AppInfoEntiy> appAdapter = new BaseListAdapter<AppInfoEntiy>(
                        this, appList,
                        R.layout.lingji_mingli_calravio_item) {

                    @Override
                    public void convert(ViewHolder2 holder, AppInfoEntiy item) {
                        holder.setText(R.id.tv_calravio_item_title, item.getApp_name());

                        ImageDisplayHelper.getInstance()
                                .displayImageRounde(SearchListActivity.this, item.getNormal_icon_url(),
                                        (ImageView) holder.getConvertView().findViewById(R.id.iv_calravio_item_img),
                                        R.drawable.ic_launcher);

                        ImageView iv_tag = holder.getConvertView().findViewById(R.id.iv_calravio_item_hot);
                        if (item.getFlag().equals("normal")) {
                            iv_tag.setVisibility(View.INVISIBLE);
                        } else {
                            iv_tag.setVisibility(View.VISIBLE);
                            iv_tag.setImageResource(item.getFlag().equals("new") ? R.drawable.lingji_new_xin
                                    : R.drawable.lingji_new_re);
                        }
                    }
                };
                appGridView.setAdapter(appAdapter);
                appGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A click_action of "url" opens the item's url as a web page; any other
                        // value opens the plugin named by package_name.
                        if (appList.get(position).getClick_action().equals("url")) {
                            PluginAppController.gotoOnlineListPage(SearchListActivity.this, appList.get(position).getUrl());
                        } else {
                            PluginAppController.openPlugin(SearchListActivity.this, appList.get(position).getPackage_name());
                        }
                    }
                });

            } else {
                layContentMeasure.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and no empty-state view is shown for them.
            e.printStackTrace();
        }


    }

    /**
     * 拿到keyword对象的数组转换成大量的标签tag到搜索热门中显示
     */
    public final void showHistoryTags(String keywords) {
        // Each array element must be an object with a "name" string; for example,
        // [{"name":"a"},{"name":"b"}] yields the tags a and b. An element without it throws before
        // setTags runs, so the whole array is skipped and the earlier tags stay.
        List<String> historyTags = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(keywords);
            for (int i = 0; i < array.length(); i++) {
                historyTags.add(array.getJSONObject(i).getString("name"));
            }
            tagContainer.setTags(historyTags);
            // The listener is set again on every call. Tapping a tag puts its text in the box and
            // searches at once, while long clicks and cross clicks are ignored.
            tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    // keyword is assigned directly because searchKeyword reads this field, not the
                    // text box.
                    keyword = text;
                    editSearchKey.setText(text);
                    searchKeyword();
                }

                @Override
                public void onTagLongClick(int position, String text) {

                }

                @Override
                public void onTagCrossClick(int position) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

/*
 * Fills a local plate cache from one of two sources, then builds the data that depends on it.
 * initBaseElveVexInfo picks the source. With no network it parses a built-in JSON list at once.
 * Otherwise it asks WishApi for the plate list and, in the callback, uses the result handed to
 * onSuccess, or the same built-in JSON if the request reports an error. Every source ends in
 * startElveVexCache, which hands off to initCacheTables. That method fills the ElveVexDao and
 * ElveVexRepository tables, preloads plate images on Wi-Fi, rebuilds the prize rules table and,
 * for onSuccess results only, records the refresh time. The state shared across these calls is
 * those singletons, the image loader and one preference key.
 */
package app.elvevex;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import net.melsatia.JsonCallback;
import net.sydalor.HttpResult;

import image.ImageLoader2;
import oms.mmc.aldalor.bean.ElveVexListBean;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import app.wish.request.WishApi;
import aldalor.data.PrizeRuleRepository;
import aldalor.data.ElveVexDao;
import aldalor.data.ElveVexRepository;

/**
 * All members are static and the class declares no fields, so it carries nothing from one call to
 * the next. Each effect lands in the ElveVexDao, ElveVexRepository and PrizeRuleRepository
 * singletons, in ImageLoader2, or in the WishPrefs key written by saveCacheTime. The steps are
 * public and can be called one by one, but a caller that does so must keep the order used in
 * initCacheTables: tables first, then preload, then prize rules, then timestamp. Otherwise the
 * preload reads the repository before it is refilled, or the time is stored before the rebuild has
 * finished.
 */
public class ElveVexCache {

    /**
     * Thin wrapper over initCacheTables. Every path in initBaseElveVexInfo goes through this
     * method, so it is the one place to hook work that must follow any cache rebuild.
     */
    public static void startElveVexCache(Context context, ElveVexListBean listBean, boolean isShowWish) {
        // Passes all three arguments on unchanged. The boolean only decides whether the cache time
        // is written at the end; it does not change which tables are rebuilt or whether images are
        // preloaded. The three calls in initBaseElveVexInfo pass false for the built-in JSON (the
        // offline branch and onError) and true for results that reach onSuccess. A new data source
        // added later must choose the flag with care, because true overwrites the stored cache
        // time with the current time.
        initCacheTables(context, listBean, isShowWish);
    }

    /**
     * Rebuilds the plate cache in a fixed order: the DAO table, then the repository table, then
     * image preloading, then the prize rules table, then, for server data only (isShowWish), the
     * cache timestamp. Any exception stops the remaining steps and is only printed. If an earlier
     * step throws, the timestamp is not written, so the cache time stays at its previous value.
     */
    public static void initCacheTables(Context context, ElveVexListBean listBean, boolean isShowWish) {
        // One try wraps every step, so each step runs only if all earlier ones returned normally.
        // Example: if plateRepository.initTable throws, whatever the DAO's initTable already did
        // stays in place. The repository table, the images, the prize rules and the timestamp keep
        // the state they had before this call. Nothing undoes the steps that did complete. The
        // method returns normally in every case, so a caller cannot tell from its return whether
        // the rebuild finished or stopped partway.
        try {
            // Both singletons are fetched before any table work starts. If either getInstance call
            // throws, nothing has been written yet. The catch below prints the error, and every
            // table, the preloaded images and the timestamp stay as they were.
            ElveVexDao plateDao = ElveVexDao.getInstance();
            // preloadPlateImages later reads its plate list from this same repository through
            // getAllPlateInfo. That is why the repository's initTable has to come before the
            // preload step. Moving the preload above that call would make it iterate whatever the
            // repository held before this rebuild.
            ElveVexRepository plateRepository = ElveVexRepository.getInstance();
            //更新本地缓存
            plateDao.initTable(context, listBean);
            // The DAO receives the context exactly as passed, while the repository receives
            // context.getApplicationContext(). The application context lives as long as the
            // process, so whatever the repository keeps from it does not hold an Activity. Both
            // calls receive the same listBean object, and neither call's return value is used, so
            // neither feeds the other here. The DAO call runs first, so a DAO failure leaves the
            // repository table untouched.
            plateRepository.initTable(context.getApplicationContext(), listBean);
            //预下载封面和背面图片
            preloadPlateImages(context);
            // PrizeRuleRepository is fetched only after the preload returns. A failure that
            // escapes preloadPlateImages outside its per-plate try stops both the rule rebuild and
            // the timestamp write. Example: getAllPlateInfo returning null makes the for-each
            // throw NullPointerException, which escapes in this way.
            PrizeRuleRepository ruleRepository = PrizeRuleRepository.getInstance();
            // Unlike the two earlier table calls, this initTable receives neither the context nor
            // listBean, so the plate list passed to this method is not handed to it directly. It
            // runs on every rebuild that gets this far, whatever the source, the built-in defaults
            // included. It is the last step before the timestamp, so the cache time is written
            // only after the prize rules have been rebuilt too.
            ruleRepository.initTable();


            // listBean is not checked for null anywhere in this method, so whatever the caller
            // passes goes to both initTable calls as given. Among the callers in this document,
            // only onSuccess checks for a null body before calling in. The flag gates nothing but
            // this one write, so defaults and server data get the same table rebuild and image
            // preload.
            if (isShowWish) {
                // Only server data refreshes the timestamp; the built-in defaults leave it as it was.
                saveCacheTime();
            }
        } catch (Exception e) {
            // Any Exception from the steps above, checked or unchecked, ends here and is only
            // printed to standard error. Nothing is rethrown or returned, so callers, including
            // the request callbacks, carry on as if the rebuild succeeded. Throwables that are not
            // Exceptions, such as OutOfMemoryError, are not caught by this clause and propagate to
            // whoever called startElveVexCache.
            e.printStackTrace();
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds under the key
     * "key_wish_plate_cache_time_new". Anything that reads this key gets the time of the most
     * recent successful rebuild from server data.
     */
    public static void saveCacheTime() {
        // System.currentTimeMillis returns wall-clock milliseconds since the Unix epoch as a long,
        // and that long is handed to WishPrefs.setProperty under this key. A reader that subtracts
        // the stored value from a later currentTimeMillis reading gets the age of the cache in
        // milliseconds. Example: a stored value 3,600,000 below the current reading means the last
        // write was one hour ago. Because this is wall-clock time, changing the device clock
        // shifts that difference, and setting the clock back can make it negative. Each call
        // overwrites the previous value.
        WishPrefs.setProperty("key_wish_plate_cache_time_new", System.currentTimeMillis());
    }

    /**
     * Starts loading the cover and back images for every cached plate, but only when
     * NetworkUtil.isWifi reports Wi-Fi. On any other connection this method does nothing, and the
     * images are fetched later when they are first shown.
     */
    public static void preloadPlateImages(Context context) {
        // NetworkUtil.isWifi is checked once, before the loop, so a connection change during the
        // loop does not stop it. Off Wi-Fi the method returns without touching the repository at
        // all. Nothing can fail in that case, and initCacheTables goes straight on to the prize
        // rules step.
        if (NetworkUtil.isWifi(context)) {
            // When called from initCacheTables, this is the same singleton whose initTable ran
            // just before, so the loop reads the repository after that refresh. Called on its own,
            // the method preloads whatever the repository holds at that moment.
            ElveVexRepository plateRepository = ElveVexRepository.getInstance();
            // getAllPlateInfo is called outside the per-plate try. If it throws, or returns null
            // so that the for-each throws NullPointerException, the exception leaves this method.
            // Called from initCacheTables, it lands in that method's catch and skips the prize
            // rules and timestamp steps. An empty list is harmless: the loop body never runs and
            // the method returns normally.
            List<WishPlateTypeWrapper> elveVexTypeWrappers = plateRepository.getAllPlateInfo();
            // Plates are visited in list order, with two loadImageToBitmap calls per plate. Each
            // call is made on the thread that invoked this method; whether a call blocks that
            // thread depends on ImageLoader2. With the fifteen entries of the built-in list, that
            // comes to up to thirty calls, if the repository keeps one wrapper per entry.
            for (WishPlateTypeWrapper wrapper : elveVexTypeWrappers) {
                // Both URLs are read before the try, so a getter that throws ends the whole method
                // rather than just this plate. Neither value is checked for null or empty before
                // it is handed to the image loader.
                String coverUrl = wrapper.getCoverUrl();
                String backFaceUrl = wrapper.getBackFaceUrl();

                // The try wraps one plate, so a failure on one plate does not stop the rest.
                // Within a plate both loads share the try. If the cover call throws, the back-face
                // call for that plate is skipped; if only the back-face call throws, the cover
                // request has already been made. Example: with three plates where the second
                // plate's cover throws, the loader gets cover and back for the first, nothing for
                // the second, and cover and back for the third.
                try {
                    // The context is cast to Activity on each call, so the preload only works when
                    // the caller passed an Activity. With an application or service context, each
                    // cast throws ClassCastException, the catch below prints it once per plate,
                    // and no image is requested. The return value is ignored and null is passed as
                    // the last argument, so this loop neither waits for nor inspects the loaded
                    // bitmaps. Any benefit comes from what ImageLoader2 keeps after loading.
                    ImageLoader2.getInstance().loadImageToBitmap((Activity) context, coverUrl, null);
                    // The back-face request is made only after the cover call has returned
                    // normally, with the same loader instance and the same cast context.
                    ImageLoader2.getInstance().loadImageToBitmap((Activity) context, backFaceUrl, null);
                } catch (Exception e) {
                    // Printing is the only handling, and the loop goes on with the next plate. A
                    // per-plate failure never reaches initCacheTables, so the prize rules and
                    // timestamp steps still run even if every image call failed.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Picks the source of the plate list. With no network, the built-in list is parsed and the
     * whole rebuild runs on the calling thread before this method returns. With a network, only
     * the request is started here, and the rebuild happens inside one of the callback methods
     * whenever WishApi invokes it. Code that calls this and then reads the tables right away may
     * see their previous contents. The callback captures the context parameter and uses it for the
     * rebuild, so that context has to stay usable until the request completes, and be an Activity
     * for images to preload.
     */
    public static void initBaseElveVexInfo(Context context) {
        // This try covers the network check, the offline parse and rebuild, and the call that
        // starts the request. Callback bodies that run after this method has returned are outside
        // it. Their exceptions are caught only by initCacheTables' own catch, or not at all.
        try {
            // NetworkUtil.hasNetwork is checked before any request is made. With no connection, the
            // app goes straight to the defaults instead of waiting for a request to fail.
            if (!NetworkUtil.hasNetwork(context)) {
                // 无网络时使用内置的默认心愿牌数据
                String json = "{\n" +
                        "    \"list\": [\n" +
                        "        {\n" +
                        "            \"id\": 81,\n" +
                        "            \"title\": \"平安结\",\n" +
                        "            \"normal_content\": \"\",\n" +
                        "            \"vip_content\": \"平安结意味着吉人天相，出入平安。用平安结系在心愿条上保佑你出入平安，身体健康，无病无痛,趋吉避凶！\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/tree/20180117/pinganjie.png\",\n" +
                        "            \"free_show_url\": \"\",\n" +
                        "            \"started_at\": 1515227105,\n" +
                        "            \"ended_at\": 1518883200,\n" +
                        "            \"created_at\": 1515254400,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/pinganjie_vip.png\",\n" +
                        "            \"title_back_color\": \"#eac11e\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/pinganjie_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 2,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"15\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 80,\n" +
                        "            \"title\": \"同心结\",\n" +
                        "            \"normal_content\": \"\",\n" +
                        "            \"vip_content\": \"同心结常被作为爱情的象征，取“永结同心”之意，将同心结系在心愿条上，寓意两人爱情长久，系紧双方，永结同心！\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/tree/20180117/tongxinjie.png\",\n" +
                        "            \"free_show_url\": \"\",\n" +
                        "            \"started_at\": 1515227105,\n" +
                        "            \"ended_at\": 1518883200,\n" +
                        "            \"created_at\": 1515254400,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/tongxinjie_vip.png\",\n" +
                        "            \"title_back_color\": \"#ff2452\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/tongxinjie_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 2,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"14\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 79,\n" +
                        "            \"title\": \"吉祥结\",\n" +
                        "            \"normal_content\": \"\",\n" +
                        "            \"vip_content\": \"吉祥结是一个古老而又被视为吉祥的结式，在中国是代表吉祥、富贵、平安的含义，将吉祥结扣紧你的心愿，助你事事顺利，吉祥如意，事财双收，心想事成！\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/tree/20180117/jixangjie.png\",\n" +
                        "            \"free_show_url\": \"\",\n" +
                        "            \"started_at\": 1515227105,\n" +
                        "            \"ended_at\": 1518883200,\n" +
                        "            \"created_at\": 1515254400,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/jixiangjie_vip.png\",\n" +
                        "            \"title_back_color\": \"#e72f17\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/jixiangjie_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 2,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"13\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 76,\n" +
                        "            \"title\": \"平安成长\",\n" +
                        "            \"normal_content\": \"求女孩孩健康成长，聪明伶俐。\",\n" +
                        "            \"vip_content\": \"绘以女孩，手拿小花，甜蜜微笑，寓意健康快乐，无忧成长。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highgirl.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/nvhai_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/nvhai_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"11\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 68,\n" +
                        "            \"title\": \"事业有成\",\n" +
                        "            \"normal_content\": \"求工作顺利，事业有成！\",\n" +
                        "            \"vip_content\": \"工资加薪，事业壮大，生活更加美好！\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highcause.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/shiye_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/shiye_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"7\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 60,\n" +
                        "            \"title\": \"运气大发\",\n" +
                        "            \"normal_content\": \"求幸运、开运，鸿运当头。\",\n" +
                        "            \"vip_content\": \"蓝色底色，配以四叶草幸运花，放入幸运源泉，许愿树保护生活幸福，运气大发。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highdestiny.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/hongyun_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/hongyun_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/hongyun_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/hongyun_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/hongyun_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"3\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 65,\n" +
                        "            \"title\": \"出入平安\",\n" +
                        "            \"normal_content\": \"求出行平安，顺风顺水！保佑今年平平安安！\",\n" +
                        "            \"vip_content\": \"中国红底色，绣上平安二字，寓意人财平安，得到许愿树的守护将会好运常在。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highsafe.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/pingan_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/pingan_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840017\",\n" +
                        "            \"wish_id\": \"6\",\n" +
                        "            \"price\": \"18\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 1,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"normal_pay_id\": \"102840017\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 57,\n" +
                        "            \"title\": \"守护爱情\",\n" +
                        "            \"normal_content\": \"求爱情顺顺利利，温馨甜美。\",\n" +
                        "            \"vip_content\": \"三生三世十里桃花，执子之手、与子偕老，许愿树祝福爱情、姻缘来得更猛烈。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highlove.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/aiqing_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/aiqing_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/aiqing_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/aiqing_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/aiqing_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840017\",\n" +
                        "            \"wish_id\": \"2\",\n" +
                        "            \"price\": \"18\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 1,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"normal_pay_id\": \"102840017\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 73,\n" +
                        "            \"title\": \"平安成长\",\n" +
                        "            \"normal_content\": \"求男孩健康成长，聪明伶俐。\",\n" +
                        "            \"vip_content\": \"绘以男孩，手舞足蹈，大口笑容，寓意健康快乐，无忧成长。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highboy.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/nanhai_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/nanhai_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840017\",\n" +
                        "            \"wish_id\": \"10\",\n" +
                        "            \"price\": \"18\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 1,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"normal_pay_id\": \"102840017\",\n" +
                        "            \"vip_pay_id\": \"102840018\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 62,\n" +
                        "            \"title\": \"扫除霉运\",\n" +
                        "            \"normal_content\": \"消除厄运，远离霉运，防小人。\",\n" +
                        "            \"vip_content\": \"阿婆手拿鞋底作势要打小鬼，寓意厄运除尽，倒霉、小人统统不见。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highevil.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/chue_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/chue_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/chue_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/chue_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/chue_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"4\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 78,\n" +
                        "            \"title\": \"健康长寿\",\n" +
                        "            \"normal_content\": \"求身体平安，健康长寿。\",\n" +
                        "            \"vip_content\": \"福如东海，寿比南山，寿桃寓意长寿，祈求身体健康无病无痛的活法，幸福长寿。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highhealth.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/jiankang_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/jiankang_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"12\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 70,\n" +
                        "            \"title\": \"生产平安\",\n" +
                        "            \"normal_content\": \"求孕妇怀胎顺利，孩子平安出生。\",\n" +
                        "            \"vip_content\": \"绘以宝宝图案，求子、安产，象征家庭美满，平安幸福，保佑孕妇平安，孩子顺利出生。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highproduct.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/anchan_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/anchan_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"8\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 64,\n" +
                        "            \"title\": \"招财旺财\",\n" +
                        "            \"normal_content\": \"求财运得心应手，“金”字或有铜钱。\",\n" +
                        "            \"vip_content\": \"金黄底色，配黄金元宝，寓意财源滚滚，财之富有，许愿树保佑财运滚滚。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highmoney.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/caiyun_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/caiyun_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"5\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 56,\n" +
                        "            \"title\": \"赌运常在\",\n" +
                        "            \"normal_content\": \"求博彩、比赛、赌运等好运大增，旗开得胜。\",\n" +
                        "            \"vip_content\": \"草绿底色，配上纯白百合花纹，寓意祝福祈愿，许愿树守护祈愿之人，博弈、比赛等运气开旺，事事顺利。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highwin.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/bisheng_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/bisheng_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/bisheng_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/bisheng_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/bisheng_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"1\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "            \"id\": 72,\n" +
                        "            \"title\": \"考试高分\",\n" +
                        "            \"normal_content\": \"求学业进步，金榜题名。\",\n" +
                        "            \"vip_content\": \"保持头脑开阔、思想集中，轻松应对各种考试。\",\n" +
                        "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highstudy.png\",\n" +
                        "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_free.png\",\n" +
                        "            \"started_at\": 0,\n" +
                        "            \"ended_at\": 2514433703,\n" +
                        "            \"created_at\": 1511856649,\n" +
                        "            \"updated_at\": 0,\n" +
                        "            \"deleted_at\": 0,\n" +
                        "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_normal.png\",\n" +
                        "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_vip.png\",\n" +
                        "            \"title_back_color\": \"\",\n" +
                        "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/xueye_vip.png\",\n" +
                        "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/xueye_normal.png\",\n" +
                        "            \"is_display\": \"yes\",\n" +
                        "            \"type\": 1,\n" +
                        "            \"pay_id\": \"102840018\",\n" +
                        "            \"wish_id\": \"9\",\n" +
                        "            \"price\": \"30\",\n" +
                        "            \"validity\": 0,\n" +
                        "            \"explain\": \"\",\n" +
                        "            \"app_id\": \"2000\",\n" +
                        "            \"wish_type\": 2,\n" +
                        "            \"version\": \"v3\",\n" +
                        "            \"vip_pay_id\": \"102840018\",\n" +
                        "            \"normal_pay_id\": \"102840017\"\n" +
                        "        }\n" +
                        "    ]\n" +
                        "}";
                // A new Gson instance is built per call. Field names in the JSON must match what
                // ElveVexListBean maps, or those fields stay at their defaults after parsing.
                Gson gson = new Gson();
                // The literal holds fifteen plate entries, the same entries as the fallback
                // literal in onError. A change to the default plate list has to be made in both
                // places, or the offline and failed-request paths will cache different plates.
                // Gson throws JsonSyntaxException on text that is not valid JSON; here that lands
                // in the catch at the end of this method, and no rebuild happens. For a valid,
                // non-empty JSON object like this one, fromJson returns a non-null bean.
                ElveVexListBean bean = gson.fromJson(json, ElveVexListBean.class);

                // isShowWish is false, so the defaults go through the same table rebuild and
                // preload as server data, but the timestamp is not written.
                startElveVexCache(context, bean, false);
            } else {
                // The request takes an anonymous JsonCallback typed to ElveVexListBean. The class
                // object and the string are handed to the JsonCallback constructor as they stand.
                // Each override below leads to at most one startElveVexCache call, either directly
                // or through onSuccess. If WishApi invokes both onCacheSuccess and onSuccess for
                // one request, the cache is rebuilt twice and the timestamp is written twice.
                WishApi.requestWishingPlateList(new JsonCallback<ElveVexListBean>(ElveVexListBean.class, "elveVexPayList") {
                    // onCacheSuccess runs the superclass handling and then forwards the same
                    // result object to onSuccess. A result delivered here therefore follows
                    // exactly the path of one delivered to onSuccess: it is dropped if it or its
                    // body is null, and otherwise rebuilds the cache with isShowWish true, which
                    // also rewrites the cache time.
                    @Override
                    public void onCacheSuccess(HttpResult<ElveVexListBean> result) {
                        // The superclass call comes before the forward, so whatever the base class
                        // does with the result has happened by the time onSuccess reads
                        // result.body().
                        super.onCacheSuccess(result);
                        // This goes to the anonymous class's own onSuccess override, because Java
                        // dispatches the call on this object to the override. super.onSuccess is
                        // not called on this path or in the override itself.
                        onSuccess(result);
                    }

                    // onError rebuilds from the built-in list, just like the offline branch, so a
                    // request that reports an error still leaves the tables filled. The contents
                    // of result are not read here beyond passing it to the superclass.
                    @Override
                    public void onError(HttpResult<ElveVexListBean> result) {
                        // The superclass handler runs first, before the JSON is built and parsed,
                        // so whatever it does with the failed result happens even if the parse or
                        // the rebuild below throws.
                        super.onError(result);
                        // 请求失败时使用内置的默认心愿牌数据

                        String json = "{\n" +
                                "    \"list\": [\n" +
                                "        {\n" +
                                "            \"id\": 81,\n" +
                                "            \"title\": \"平安结\",\n" +
                                "            \"normal_content\": \"\",\n" +
                                "            \"vip_content\": \"平安结意味着吉人天相，出入平安。用平安结系在心愿条上保佑你出入平安，身体健康，无病无痛,趋吉避凶！\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/tree/20180117/pinganjie.png\",\n" +
                                "            \"free_show_url\": \"\",\n" +
                                "            \"started_at\": 1515227105,\n" +
                                "            \"ended_at\": 1518883200,\n" +
                                "            \"created_at\": 1515254400,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/pinganjie_vip.png\",\n" +
                                "            \"title_back_color\": \"#eac11e\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/pinganjie_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 2,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"15\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 80,\n" +
                                "            \"title\": \"同心结\",\n" +
                                "            \"normal_content\": \"\",\n" +
                                "            \"vip_content\": \"同心结常被作为爱情的象征，取“永结同心”之意，将同心结系在心愿条上，寓意两人爱情长久，系紧双方，永结同心！\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/tree/20180117/tongxinjie.png\",\n" +
                                "            \"free_show_url\": \"\",\n" +
                                "            \"started_at\": 1515227105,\n" +
                                "            \"ended_at\": 1518883200,\n" +
                                "            \"created_at\": 1515254400,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/tongxinjie_vip.png\",\n" +
                                "            \"title_back_color\": \"#ff2452\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/tongxinjie_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 2,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"14\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 79,\n" +
                                "            \"title\": \"吉祥结\",\n" +
                                "            \"normal_content\": \"\",\n" +
                                "            \"vip_content\": \"吉祥结是一个古老而又被视为吉祥的结式，在中国是代表吉祥、富贵、平安的含义，将吉祥结扣紧你的心愿，助你事事顺利，吉祥如意，事财双收，心想事成！\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/tree/20180117/jixangjie.png\",\n" +
                                "            \"free_show_url\": \"\",\n" +
                                "            \"started_at\": 1515227105,\n" +
                                "            \"ended_at\": 1518883200,\n" +
                                "            \"created_at\": 1515254400,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/jixiangjie_vip.png\",\n" +
                                "            \"title_back_color\": \"#e72f17\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/jixiangjie_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 2,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"13\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 76,\n" +
                                "            \"title\": \"平安成长\",\n" +
                                "            \"normal_content\": \"求女孩孩健康成长，聪明伶俐。\",\n" +
                                "            \"vip_content\": \"绘以女孩，手拿小花，甜蜜微笑，寓意健康快乐，无忧成长。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highgirl.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/nvhai_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/nvhai_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/nvhai_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"11\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 68,\n" +
                                "            \"title\": \"事业有成\",\n" +
                                "            \"normal_content\": \"求工作顺利，事业有成！\",\n" +
                                "            \"vip_content\": \"工资加薪，事业壮大，生活更加美好！\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highcause.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/shiye_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/shiye_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/shiye_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"7\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 60,\n" +
                                "            \"title\": \"运气大发\",\n" +
                                "            \"normal_content\": \"求幸运、开运，鸿运当头。\",\n" +
                                "            \"vip_content\": \"蓝色底色，配以四叶草幸运花，放入幸运源泉，许愿树保护生活幸福，运气大发。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highdestiny.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/hongyun_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/hongyun_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/hongyun_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/hongyun_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/hongyun_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"3\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 65,\n" +
                                "            \"title\": \"出入平安\",\n" +
                                "            \"normal_content\": \"求出行平安，顺风顺水！保佑今年平平安安！\",\n" +
                                "            \"vip_content\": \"中国红底色，绣上平安二字，寓意人财平安，得到许愿树的守护将会好运常在。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highsafe.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/pingan_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/pingan_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/pingan_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840017\",\n" +
                                "            \"wish_id\": \"6\",\n" +
                                "            \"price\": \"18\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 1,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"normal_pay_id\": \"102840017\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 57,\n" +
                                "            \"title\": \"守护爱情\",\n" +
                                "            \"normal_content\": \"求爱情顺顺利利，温馨甜美。\",\n" +
                                "            \"vip_content\": \"三生三世十里桃花，执子之手、与子偕老，许愿树祝福爱情、姻缘来得更猛烈。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highlove.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/aiqing_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/aiqing_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/aiqing_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/aiqing_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/aiqing_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840017\",\n" +
                                "            \"wish_id\": \"2\",\n" +
                                "            \"price\": \"18\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 1,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"normal_pay_id\": \"102840017\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 73,\n" +
                                "            \"title\": \"平安成长\",\n" +
                                "            \"normal_content\": \"求男孩健康成长，聪明伶俐。\",\n" +
                                "            \"vip_content\": \"绘以男孩，手舞足蹈，大口笑容，寓意健康快乐，无忧成长。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highboy.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/nanhai_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/nanhai_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/nanhai_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840017\",\n" +
                                "            \"wish_id\": \"10\",\n" +
                                "            \"price\": \"18\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 1,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"normal_pay_id\": \"102840017\",\n" +
                                "            \"vip_pay_id\": \"102840018\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 62,\n" +
                                "            \"title\": \"扫除霉运\",\n" +
                                "            \"normal_content\": \"消除厄运，远离霉运，防小人。\",\n" +
                                "            \"vip_content\": \"阿婆手拿鞋底作势要打小鬼，寓意厄运除尽，倒霉、小人统统不见。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highevil.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/chue_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/chue_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/chue_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/chue_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/chue_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"4\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 78,\n" +
                                "            \"title\": \"健康长寿\",\n" +
                                "            \"normal_content\": \"求身体平安，健康长寿。\",\n" +
                                "            \"vip_content\": \"福如东海，寿比南山，寿桃寓意长寿，祈求身体健康无病无痛的活法，幸福长寿。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highhealth.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/jiankang_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/jiankang_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/jiankang_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"12\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 70,\n" +
                                "            \"title\": \"生产平安\",\n" +
                                "            \"normal_content\": \"求孕妇怀胎顺利，孩子平安出生。\",\n" +
                                "            \"vip_content\": \"绘以宝宝图案，求子、安产，象征家庭美满，平安幸福，保佑孕妇平安，孩子顺利出生。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highproduct.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/anchan_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/anchan_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/anchan_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"8\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 64,\n" +
                                "            \"title\": \"招财旺财\",\n" +
                                "            \"normal_content\": \"求财运得心应手，“金”字或有铜钱。\",\n" +
                                "            \"vip_content\": \"金黄底色，配黄金元宝，寓意财源滚滚，财之富有，许愿树保佑财运滚滚。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highmoney.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/caiyun_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/caiyun_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/caiyun_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"5\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 56,\n" +
                                "            \"title\": \"赌运常在\",\n" +
                                "            \"normal_content\": \"求博彩、比赛、赌运等好运大增，旗开得胜。\",\n" +
                                "            \"vip_content\": \"草绿底色，配上纯白百合花纹，寓意祝福祈愿，许愿树守护祈愿之人，博弈、比赛等运气开旺，事事顺利。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highwin.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180119/bisheng_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/bisheng_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/bisheng_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/bisheng_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/bisheng_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"1\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"id\": 72,\n" +
                                "            \"title\": \"考试高分\",\n" +
                                "            \"normal_content\": \"求学业进步，金榜题名。\",\n" +
                                "            \"vip_content\": \"保持头脑开阔、思想集中，轻松应对各种考试。\",\n" +
                                "            \"list_url\": \"https://assets.example/app/image/wish/20171220/highstudy.png\",\n" +
                                "            \"free_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_free.png\",\n" +
                                "            \"started_at\": 0,\n" +
                                "            \"ended_at\": 2514433703,\n" +
                                "            \"created_at\": 1511856649,\n" +
                                "            \"updated_at\": 0,\n" +
                                "            \"deleted_at\": 0,\n" +
                                "            \"normal_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_normal.png\",\n" +
                                "            \"vip_show_url\": \"https://assets.example/app/image/tree/20180117/xueye_vip.png\",\n" +
                                "            \"title_back_color\": \"\",\n" +
                                "            \"back_show_url\": \"https://assets.example/app/image/tree/20180118/back/xueye_vip.png\",\n" +
                                "            \"back_show_normal_url\": \"https://assets.example/app/image/tree/20180118/back/xueye_normal.png\",\n" +
                                "            \"is_display\": \"yes\",\n" +
                                "            \"type\": 1,\n" +
                                "            \"pay_id\": \"102840018\",\n" +
                                "            \"wish_id\": \"9\",\n" +
                                "            \"price\": \"30\",\n" +
                                "            \"validity\": 0,\n" +
                                "            \"explain\": \"\",\n" +
                                "            \"app_id\": \"2000\",\n" +
                                "            \"wish_type\": 2,\n" +
                                "            \"version\": \"v3\",\n" +
                                "            \"vip_pay_id\": \"102840018\",\n" +
                                "            \"normal_pay_id\": \"102840017\"\n" +
                                "        }\n" +
                                "    ]\n" +
                                "}";
                        // Gson parsing of the fallback JSON happens inside the callback. An
                        // exception here is not covered by the try in initBaseElveVexInfo,
                        // because that method has already returned by the time the callback runs.
                        Gson gson = new Gson();
                        // Nothing in this callback catches a parse failure, so startElveVexCache
                        // is reached only when parsing succeeds. The rebuild's own failures are
                        // caught and printed inside initCacheTables.
                        ElveVexListBean bean = gson.fromJson(json, ElveVexListBean.class);

                        // Same as the offline path: isShowWish is false, and the cache time is
                        // left unchanged.
                        startElveVexCache(context, bean, false);
                    }

                    // onSuccess receives results delivered to it directly and those forwarded from
                    // onCacheSuccess. It does not call super.onSuccess, so none of the
                    // superclass's handling there runs for either kind.
                    @Override
                    public void onSuccess(HttpResult<ElveVexListBean> result) {
                        // A null result or a null body is dropped silently: no rebuild, no
                        // fallback to the built-in list and no timestamp, so the tables keep
                        // whatever an earlier rebuild left. Example: an HttpResult whose body() is
                        // null changes nothing, whereas onError replaces the cache with the
                        // defaults. result.body() is called twice, once in the check and once as
                        // the argument, so the check holds only if it returns the same object both
                        // times.
                        if (result != null && result.body() != null) {
                            // Only a real response passes isShowWish as true, which writes the
                            // cache time.
                            startElveVexCache(context, result.body(), true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // The rebuild cannot send an Exception here, because initCacheTables catches its own.
            // What can arrive is a failure from the network check, from parsing the offline JSON,
            // or from starting the request. Each is only printed, and the method returns normally
            // with the cache possibly unchanged.
            e.printStackTrace();
        }

    }
}

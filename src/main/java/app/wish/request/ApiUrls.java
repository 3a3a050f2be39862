/*
 * Every endpoint is the shared base URL plus a fixed path under /api/v1/wish, so moving the server
 * only means changing ApiConstants.ALDALOR_BASE_URL. The constants are plain strings, and which
 * HTTP method a call uses is left to its caller, whatever the GET or POST in a constant's name
 * says.
 */
package app.wish.request;

import app.offering.ApiConstants;

/**
 * The wish tree (许愿树) server's endpoints, on the wish host (ApiConstants.ALDALOR_BASE_URL).
 */
public class ApiUrls {

    /** All wishes hanging on the tree. */
    public static final String URL_GET_ALL_WISH = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/all";
    /** The user's own wishes, page by page; DELETE on the same path takes one down. */
    public static final String URL_GET_MYWISH = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/mine";
    /**
     * This is the same string as URL_GET_MYWISH. Keeping it as its own constant lets delete calls
     * name their purpose, and changing one path leaves the other as it was.
     */
    public static final String URL_DELETE_MYWISH = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/mine";
    /** Writing a wish on a plate, then finishing it once its order is paid. */
    public static final String URL_GET_CREATE_WISH_GENERATE = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/generate";
    public static final String URL_GET_CREATE_WISH_FINISH = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/finish";
    /** Hiding a paid wish plate from the tree. */
    public static final String URL_GET_PAY_WISH_PLATE_HIDE = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/hide";
    /** The avatars of those who blessed a wish, and blessing one (保佑赞). */
    public static final String URL_GET_PRAISEAVATAR = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/praise/avatar";
    /**
     * URL_GET_PRAISEAVATAR is this same path followed by /avatar.
     */
    public static final String URL_POST_PRAYZAN = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/praise";
    /** The latest ranking. */
    public static final String URL_GET_RANK = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/rank";
    /** Whether today's free plate has been taken. */
    public static final String URL_GET_TODAY_FREE_PLATE_RECEIVE_STATUS = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/plate/free";
    /** Repaying a wish (还愿). */
    public static final String URL_GET_USER_RETURN_WISH = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/return";
    /** One wish's detail. */
    public static final String URL_GET_WISH_INFO = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/info";
    /** The wish plates on sale. */
    public static final String URL_GET_WISH_PLATE = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/plate";
    /** The user's details on the wish server, and tying the device's wishes to the account. */
    public static final String URL_POST_UPDATEUSER = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/user/update";
    /**
     * Sits beside URL_POST_UPDATEUSER under /user; both are named for POST, unlike the URL_GET
     * constants.
     */
    public static final String URL_POST_USERSYNC = ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/user/sync";
}

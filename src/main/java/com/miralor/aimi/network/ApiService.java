/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Retrofit generates the
 * implementation at runtime from these annotations alone. For each call, the path text is joined
 * to the base URL given when the Retrofit instance is built, and @Path and @Query arguments fill
 * in the URL. @Body objects are serialized by the configured converter, and the caller's token
 * goes into the Authorization header. Every method returns an RxJava Flowable that sends nothing
 * until it is subscribed; all but getByUrl decode the reply into a BaseModel around the payload.
 * The interface keeps no state, so any order between calls is left to the callers.
 */
package com.miralor.aimi.network;

import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.bean.AdEventBean;
import com.miralor.aimi.data.bean.AttenceParam;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.BankBusinessHistory;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.bean.CommandPassParam;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.data.bean.FeedbackReplyBean;
import com.miralor.aimi.data.bean.GoldenKeyCommentBean;
import com.miralor.aimi.data.bean.HistoryVisitorBean;
import com.miralor.aimi.data.bean.InviteCertBean;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.bean.InvoiceBean;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.bean.PhoneBean;
import com.miralor.aimi.data.bean.PreCertBean;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.bean.ScanLog;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.bean.VisitorBean;
import com.miralor.aimi.data.bean.WechatAuthParam;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.AccessControl;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.ActivityComment;
import com.miralor.aimi.data.model.ActivityModel;
import com.miralor.aimi.data.model.ActivityPartner;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.AnnouncementList;
import com.miralor.aimi.data.model.BHTradeResult;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Carousel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.data.model.FeeType;
import com.miralor.aimi.data.model.FeedImage;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.Invoice;
import com.miralor.aimi.data.model.LifeService;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.data.model.LockApply;
import com.miralor.aimi.data.model.LockInfo;
import com.miralor.aimi.data.model.LockPayPre;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.data.model.NearbyCommunityModel;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.PaymentResult;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.data.model.SuggestionList;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.data.model.UpdateFaceModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.data.model.Vote;
import com.miralor.aimi.data.model.Weather;
import com.miralor.aimi.data.model.Welfare;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * None of these methods has a body, so a call's behaviour comes only from its annotations. Paths
 * without a leading slash resolve relative to the base URL; the few that start with a slash
 * resolve against the base URL's host root instead.
 */
public interface ApiService {
    /**
     * Takes no token. The static header labels the serialized SignBean as JSON, and the reply
     * carries the same SignModel that login, registerUser and oneKeyLogin return.
     */
    @Headers("Content-Type:application/json")
    @POST("user/vcLogin")
    Flowable<BaseModel<SignModel>> loginWithVerificationCode(@Body SignBean signBean);

    @Headers("Content-Type:application/json")
    @POST("user/login")
    Flowable<BaseModel<SignModel>> login(@Body SignBean signBean);

    /**
     * Both values are percent-encoded as single path segments. A city name with spaces or
     * non-ASCII letters is escaped rather than sent raw, and a null for either throws before any
     * request is made.
     */
    @POST("user/preference/community/{city}/{communityId}")
    Flowable<BaseModel<SignModel>> setPreferredCommunity(@Header("Authorization")String token,@Path("city") String city, @Path("communityId") String communityId);

    /**
     * The leading slash makes this path replace any path prefix in the base URL for this call
     * only. feeids is one encoded segment, so a slash inside it is sent as %2F instead of adding a
     * segment.
     */
    @GET("/fee/property/detail/{feeids}")
    Flowable<BaseModel<List<PropertyFee>>> getPropertyFeeDetail(@Header("Authorization")String token,@Path("feeids") String feeids);

    /**
     * encoded = true inserts id verbatim, so the caller must escape it first. An id of "a/b" would
     * produce message/read/a/b with two segments.
     */
    @Headers("Content-Type:application/json")
    @POST("message/read/{id}")
    Flowable<BaseModel<String>> markMessageRead(@Header("Authorization")String token,@Path(value = "id",encoded = true) String id);

    @Headers("Content-Type:application/json")
    @POST("message/count/unread")
    Flowable<BaseModel<Integer>> getUnreadMessageCount(@Header("Authorization")String token);

    @Headers("Content-Type:application/json")
    @POST("user/register")
    Flowable<BaseModel<SignModel>> registerUser(@Body SignBean signBean);

    /**
     * Needs no token, so it can run before the user has an account. The Boolean payload answers
     * for the number placed in the path.
     */
    @GET("user/register/{phoneNum}")
    Flowable<BaseModel<Boolean>> checkPhoneRegistered(@Path("phoneNum") String phoneNum);

    /**
     * Token-free, like checkPhoneRegistered. The phone travels in a JSON body rather than in the
     * URL.
     */
    @Headers("Content-Type:application/json")
    @POST("user/register/validationCode")
    Flowable<BaseModel<String>> sendRegisterValidationCode(@Body PhoneBean phone);

    /**
     * Shares the user/info path with getProfile; only the HTTP method tells the two apart. The
     * whole Profile object is serialized as the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("user/info")
    Flowable<BaseModel<Profile>> updateProfile(@Header("Authorization")String token, @Body Profile profile);

    /**
     * This GET and the next two take only the token and each return a bare String payload, so any
     * structure in it is for the caller to parse.
     */
    @GET("user/authname")
    Flowable<BaseModel<String>> getAuthName(@Header("Authorization")String token);

    @GET("user/authstatus")
    Flowable<BaseModel<String>> getAuthStatus(@Header("Authorization")String token);

    @GET("user/face")
    Flowable<BaseModel<String>> getUserFace(@Header("Authorization")String token);

    @GET("benefit/center")
    Flowable<BaseModel<List<Welfare>>> getBenefitCenter(@Header("Authorization")String token);

    /**
     * The Welfare object, of the type getBenefitCenter lists, is posted back as the body, and the
     * reply is decoded into a WelfareBean.
     */
    @POST("benefit/deliver")
    Flowable<BaseModel<WelfareBean>> deliverWelfare(@Header("Authorization")String token, @Body Welfare welfare);

    /**
     * Retrofit leaves a null query value out of the URL, so a null city sends plain
     * community/list. The payload is decoded into a concrete ArrayList.
     */
    @GET("community/list")
    Flowable<BaseModel<ArrayList<Community>>> getCommunities(@Header("Authorization")String token, @Query("city") String city);

    /**
     * Same endpoint as searchCommunityInfos; here each match is decoded into a Community rather
     * than a NearbyCommunityModel.CommunityInfo.
     */
    @GET("community/fuzzyList")
    Flowable<BaseModel<List<Community>>>   searchCommunities(@Header("Authorization")String token, @Query("city") String city, @Query("communityName") String communityName);

    @GET("community/certification/manual/{communityid}")
    Flowable<BaseModel<Boolean>> checkManualCertification(@Header("Authorization")String token, @Path("communityid") String communityId);

    @GET("resident/check")
    Flowable<BaseModel<Boolean>> checkResident(@Header("Authorization")String token);

    /**
     * Combines three path segments with a JSON PhoneBean body. Each segment is encoded separately,
     * and a null value for any of them throws before sending.
     */
    @Headers("Content-Type:application/json")
    @POST("address/check/phone/{communityId}/{buildingNo}/{roomNo}")
    Flowable<BaseModel<Boolean>> checkPhoneInRoom(@Header("Authorization")String token, @Path("communityId") String communityId, @Path("buildingNo") String buildingno, @Path("roomNo") String roomno, @Body PhoneBean phone);

    /**
     * Returns the rooms of one building. Both values are single encoded segments, so a building
     * value containing a slash cannot reach a deeper path.
     */
    @GET("address/{communityId}/{build}")
    Flowable<BaseModel<List<RoomModel>>> getRoomsInBuilding(@Header("Authorization")String token, @Path("communityId") String communityId, @Path("build") String build);

    /**
     * Looks a lock up by its device id. getCommunityByLock takes the same kind of value to find
     * the lock's community.
     */
    @GET("lock/authority/info/{deviceId}")
    Flowable<BaseModel<LockInfo>> getLockInfo(@Header("Authorization")String token, @Path("deviceId") String deviceId);

    @GET("lock/authority/locks")
    Flowable<BaseModel<List<Lock>>> getAuthorizedLocks(@Header("Authorization") String token);

    /**
     * JSON body, and the reply is a String. confirmHouseholdInvite and the invite_code methods
     * below handle the other side of an invitation.
     */
    @Headers("Content-Type:application/json")
    @POST("household/invite")
    Flowable<BaseModel<String>> inviteHousehold(@Header("Authorization") String token, @Body InviteCertBean invite);

    @GET("category/home-ad")
    Flowable<BaseModel<List<Carousel>>> getHomeCarousels(@Header("Authorization") String token);

    /**
     * The v2 path returns a list of Ad, while getUnlockAd returns a single Ad.
     */
    @GET("ad/home-ad/v2")
    Flowable<BaseModel<List<Ad>>> getHomeAds(@Header("Authorization") String token);

    @GET("ad/unlock-ad/v2")
    Flowable<BaseModel<Ad>> getUnlockAd(@Header("Authorization") String token);

    /**
     * type picks the endpoint under ad/, so a type of "abc" posts the AdEventBean to ad/abc. A
     * null type throws.
     */
    @POST("ad/{type}")
    Flowable<BaseModel<String>> reportAdEvent(@Header("Authorization") String token, @Path("type") String type, @Body AdEventBean event);

    @GET("user/info")
    Flowable<BaseModel<Profile>> getProfile(@Header("Authorization") String token);

    /**
     * Same token as getProfile, but this v2 path decodes into a SignModel rather than a Profile.
     */
    @GET("user/info/v2")
    Flowable<BaseModel<SignModel>> getProfileV2(@Header("Authorization") String token);

    /**
     * The CommandPassParam body is serialized by the converter with no explicit Content-Type
     * header, unlike the JSON-labelled posts.
     */
    @POST("commandpass")
    Flowable<BaseModel<CommandPassModel>> requestCommandPass(
        @Header("Authorization") String token, @Body CommandPassParam commandPassParam
    );

    /**
     * Null query values are dropped, so a null communityId asks for the list without a community
     * filter.
     */
    @GET("com_app/lockauth_resume/list")
    Flowable<BaseModel<List<LockApply>>> getLockAuthResumeList(@Header("Authorization") String token, @Query("communityid") String communityId);

    /**
     * Returns the same LockApply type as getLockAuthResumeList but narrowed by building and room.
     * Any null filter is simply left out of the query.
     */
    @GET("com_app/rent_resume/list")
    Flowable<BaseModel<List<LockApply>>> getRentResumeList(@Header("Authorization") String token, @Query("communityid") String communityId, @Query("buildingno") String buildingno,@Query("roomno") String roomno);

    /**
     * The payInterval query is fed from the fointerval argument. Passing null for it or for
     * feeType removes that filter from the URL, and getAllUnpaidPropertyFees asks without filters
     * at all.
     */
    @GET("fee/property/unpaid/{householdid}")
    Flowable<BaseModel<List<PropertyFee>>> getUnpaidPropertyFees(@Header("Authorization") String token, @Path("householdid") String householdid,@Query("feeType") String feeType,@Query("payInterval") String fointerval);

    @GET("fee/property/unpaid/all/{householdid}")
    Flowable<BaseModel<List<PropertyFee>>> getAllUnpaidPropertyFees(@Header("Authorization") String token, @Path("householdid") String householdid);

    /**
     * page and size are primitives, so both are always sent. For example, page 2 and size 20 give
     * visitor/visitor/list?page=2&size=20.
     */
    @GET("visitor/visitor/list")
    Flowable<BaseModel<PageModel<Visitor>>> getVisitorList(@Header("Authorization") String token, @Query("page") int page, @Query("size")int size);

    @GET("announcement/list")
    Flowable<BaseModel<PageModel<Announcement>>> getAnnouncementPage(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * Same request as getAnnouncementPage; only the declared payload type differs, so the reply is
     * decoded into AnnouncementList instead of a PageModel.
     */
    @GET("announcement/list")
    Flowable<BaseModel<AnnouncementList>> getAnnouncementList(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * The weatherId argument fills the {communityid} segment, so it must be a community id despite
     * its name.
     */
    @GET("community/weather/now/{communityid}")
    Flowable<BaseModel<Weather>> getCurrentWeather(@Header("Authorization") String token, @Path("communityid") String weatherId);

    /**
     * type is a path segment while paging goes in the query, e.g.
     * suggestion/list/x?page=1&size=10.
     */
    @GET("suggestion/list/{type}")
    Flowable<BaseModel<SuggestionList>> getSuggestionList(@Header("Authorization") String token, @Path("type") String type, @Query("page")int page, @Query("size")int size);

    @GET("recomm/feed/homelist")
    Flowable<BaseModel<PageModel<AimiFeed>>> getHomeFeeds(@Header("Authorization") String token, @Query("page")int page, @Query("size")int size);

    /**
     * Both openid and communityId are inserted as encoded path segments in front of the
     * token-authorized POST, which has an empty body.
     */
    @POST("commandpass/gen/test/{openid}/{communityId}")
    Flowable<BaseModel<String>> generateTestCommandPass(@Header("Authorization") String token, @Path("openid") String openid, @Path("communityId") String communityId);

    @GET("suggestion/{uuid}")
    Flowable<BaseModel<Suggestion>> getSuggestion(@Header("Authorization") String token, @Path("uuid") String uuid);

    /**
     * The new Comment is returned decoded, so callers get back the stored form of the comment they
     * posted.
     */
    @Headers("Content-Type:application/json")
    @POST("recomm/feed/comment")
    Flowable<BaseModel<Comment>> postFeedComment(@Header("Authorization") String token, @Body CommentBean comment);

    @GET("recomm/feed/comment/list/{feedid}")
    Flowable<BaseModel<PageModel<Comment>>> getFeedComments(@Header("Authorization") String token, @Path("feedid") String feedid, @Query("page")int page, @Query("size")int size);

    /**
     * Same path as getFeedsByCategory; a null category there produces exactly this request.
     */
    @GET("recomm/feed/list")
    Flowable<BaseModel<PageModel<AimiFeed>>> getFeeds(@Header("Authorization") String token, @Query("page")int page, @Query("size")int size);

    @GET("category/home-value-service")
    Flowable<BaseModel<List<LifeService>>> getHomeValueServices(@Header("Authorization") String token);

    @GET("section/ps/all")
    Flowable<BaseModel<List<PropertyService>>> getAllPropertyServices(@Header("Authorization") String token);

    /**
     * Returns a list of ads for one type, while getHomeValueAds returns a map of String keys to
     * single ads in one call.
     */
    @GET("ad/home-value-service/{type}")
    Flowable<BaseModel<List<Ad>>> getHomeValueAdsByType(@Header("Authorization") String token, @Path("type") String type);

    @GET("ad/home-value-service/v2")
    Flowable<BaseModel<Map<String,Ad>>> getHomeValueAds(@Header("Authorization") String token);

    @GET("ph/category/homeCategory/{communityid}")
    Flowable<BaseModel<List<ShoppingBusinessModel>>> getHomeCategoryBusinesses(@Header("Authorization") String token, @Path("communityid")String communityId);

    /**
     * Takes no token; the SignBean JSON body alone identifies the account.
     */
    @Headers("Content-Type:application/json")
    @POST("user/resetPassword")
    Flowable<BaseModel<String>> resetPassword(@Body SignBean signBean);

    /**
     * The categoryId argument fills the {type} segment.
     */
    @GET("ph/groupon/{type}/{communityid}")
    Flowable<BaseModel<TimeLimitModel>> getTimeLimitGroupon(@Header("Authorization")String token, @Path("type") String categoryId, @Path("communityid")String communityId);

    @GET("coupon/own/pinhui/num")
    Flowable<BaseModel<String>> getPinhuiCouponCount(@Header("Authorization") String token);

    /**
     * A POST with no body, and without the JSON Content-Type header that other bodiless posts here
     * add.
     */
    @POST("coupon/receive/{id}")
    Flowable<BaseModel<String>> receiveCoupon(@Header("Authorization") String token, @Path("id") String couponId);

    @GET("coupon/merchant/{id}")
    Flowable<BaseModel<PageModel<Coupon>>> getMerchantCoupons(@Header("Authorization") String token, @Path("id") String merchantId);

    @GET("category/home-topbanner")
    Flowable<BaseModel<List<Carousel>>> getHomeTopBanners(@Header("Authorization") String token);

    /**
     * With encoded = true the redirect value is appended as is. It must be escaped beforehand, or
     * an unescaped "a?b=1&c=2" would leave c as a separate query parameter of this request.
     */
    @GET("ph/sign")
    Flowable<BaseModel<String>> getPhSignUrl(@Header("Authorization") String token, @Query(value = "redirect_uri",encoded = true) String redirectUri);

    /**
     * The caller builds the MultipartBody.Part, including its form name and filename, and this
     * method only adds the token. uploadFaceImage and recognizeIdImage send their files the same
     * way.
     */
    @Multipart
    @POST("user/upload")
    Flowable<BaseModel<String>> uploadUserFile(@Header("Authorization") String token, @Part MultipartBody.Part doc);

    /**
     * BIND_VIP_NAME is a fixed literal segment after the two encoded ids.
     */
    @GET("config/{bindid}/{communityid}/BIND_VIP_NAME")
    Flowable<BaseModel<String>> getBindVipName(@Header("Authorization") String token, @Path("bindid") String bindid, @Path("communityid")String communityId);

    @GET("activity/list")
    Flowable<BaseModel<PageModel<ActivityModel>>> getActivities(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @GET("activity/{id}")
    Flowable<BaseModel<ActivityModel>> getActivity(@Header("Authorization")String token, @Path("id") String id);

    /**
     * POST with an empty body; the String payload is all the reply carries.
     */
    @POST("ccb/ebank/entrance")
    Flowable<BaseModel<String>> openCcbEbankEntrance(@Header("Authorization") String token);

    @GET("customer/feedback/{id}")
    Flowable<BaseModel<Feedback>> getFeedback(@Header("Authorization")String token, @Path("id")String feedbackId);

    @GET("recharge/propertyfee/woinvoice")
    Flowable<BaseModel<PageModel<Payment>>> getUninvoicedPayments(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @GET("recharge/propertyfee/list")
    Flowable<BaseModel<PageModel<Payment>>> getPaymentList(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * Sends the token, unlike getInviteCodePublic, which requests the same path without one.
     * Retrofit omits a null header, so a null token here makes the two requests identical.
     */
    @GET("household/invite/invite_code")
    Flowable<BaseModel<InviteCentInfo>> getInviteCode(@Header("Authorization") String token, @Query("code") String inviteCode, @Query("sign") String sign);

    @GET("household/invite/invite_code")
    Flowable<BaseModel<InviteCentInfo>> getInviteCodePublic(@Query("code") String inviteCode, @Query("sign") String sign);

    /**
     * The leading slash drops any base URL path prefix. The ScanLog body goes to a sibling of
     * lock/event and lock/event/batch.
     */
    @POST("/lock/event/lockNotFound")
    Flowable<BaseModel<String>> reportLockNotFound(@Header("Authorization")String token, @Body ScanLog scanLog);

    @GET("ad/birth")
    Flowable<BaseModel<List<Ad>>> getBirthdayAds(@Header("Authorization") String token);

    @GET("express/list")
    Flowable<BaseModel<PageModel<Express>>> getExpressList(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * The express id sits in the path of a bodyless POST.
     */
    @POST("express/appsign/{expressid}")
    Flowable<BaseModel<String>> signExpress(@Header("Authorization")String token, @Path("expressid")String expressid);

    @GET("vote/{id}")
    Flowable<BaseModel<Vote>> getVote(@Header("Authorization")String token, @Path("id") String id);

    @GET("vote/list")
    Flowable<BaseModel<PageModel<Vote>>> getVotes(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * The whole Vote object, of the type getVote returns, is posted back as the body.
     */
    @POST("vote/confirm")
    Flowable<BaseModel<String>> confirmVote(@Header("Authorization")String token, @Body Vote vote);

    /**
     * Null building or room values are dropped from the query, widening the lock list to whatever
     * the remaining filters select.
     */
    @GET("visitor/available_locks")
    Flowable<BaseModel<List<Lock>>> getVisitorAvailableLocks(@Header("Authorization")String token, @Query("communityid") String communityId, @Query("buildingno")String building, @Query("roomno") String room);

    @GET("merchant/{id}")
    Flowable<BaseModel<Merchant>> getMerchant(@Header("Authorization")String token, @Path("id") String id);

    @GET("finance/product/{communityid}")
    Flowable<BaseModel<BankOrderBean>> getFinanceProducts(@Header("Authorization")String token, @Path("communityid") String communityid);

    /**
     * Sends the whole List of ProductsUpload as one body, so several products go in a single
     * request.
     */
    @POST("finance/product/apply")
    Flowable<BaseModel<String>> submitFinanceProductApply(@Header("Authorization")String token, @Body List<ProductsUpload> products);

    @GET("message/list")
    Flowable<BaseModel<PageModel<Message>>> getMessages(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @POST("invoice/electric/order")
    Flowable<BaseModel<String>> createElectricInvoiceOrder(@Header("Authorization")String token, @Body InvoiceBean invoiceBean);

    @GET("invoice/electric/issued")
    Flowable<BaseModel<PageModel<Invoice>>> getIssuedInvoices(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @GET("invoice/electric/fpqqlsh/{id}")
    Flowable<BaseModel<Invoice>> getElectricInvoice(@Header("Authorization")String token, @Path("id")String invoiceSerialNum);

    @GET("coupon/detail/{id}")
    Flowable<BaseModel<Coupon>> getCouponDetail(@Header("Authorization")String token, @Path("id")String couponId);

    @GET("coupon/own/{id}")
    Flowable<BaseModel<Coupon>> getOwnedCoupon(@Header("Authorization")String token, @Path("id")String couponId);

    @GET("coupon/own")
    Flowable<BaseModel<List<Coupon>>> getOwnedCoupons(@Header("Authorization")String token);

    /**
     * The payload is decoded into a concrete HashMap of String keys and values.
     */
    @GET("recharge/property/channel/{communityid}")
    Flowable<BaseModel<HashMap<String,String>>> getPaymentChannels(@Header("Authorization")String token,@Path("communityid")String communityId);

    @GET("fee/property/pay/interval")
    Flowable<BaseModel<List<String>>> getPayIntervals(@Header("Authorization")String token);

    @Multipart
    @POST("user/upload/face")
    Flowable<BaseModel<String>> uploadFaceImage(@Header("Authorization")String token, @Part MultipartBody.Part doc);

    @GET("lock/authority/user_locks")
    Flowable<BaseModel<List<AccessControl>>> getUserLocks(@Header("Authorization")String token);

    /**
     * Has no page or size parameters, so the server alone decides which page the PageModel holds.
     */
    @GET("finance/product/apply/list")
    Flowable<BaseModel<PageModel<BankBusinessHistory>>> getFinanceApplyList(@Header("Authorization")String token);

    /**
     * The bank's SMS code, to the phone bound to the account (MobilePhone) or, without one, to the
     * user's own phone.
     */
    @POST("bh/sms/send")
    Flowable<BaseModel<String>> sendBhSmsCode(@Header("Authorization")String token, @Body Map<String,String> params);

    /**
     * Closes the account bound to MobilePhone; VerifyNo carries the SMS code.
     */
    @POST("bh/account/close")
    Flowable<BaseModel<String>> closeBhAccount(@Header("Authorization")String token, @Body Map<String,String> params);

    /**
     * The account's (AcctNo) trades from BeginDate to EndDate (yyyy-MM-dd).
     */
    @POST("bh/trade/query")
    Flowable<BaseModel<BHTradeResult>> queryBhTrades(@Header("Authorization")String token, @Body Map<String,String> params);

    /**
     * Four path segments, each encoded on its own; a null for any of them throws.
     */
    @GET("fee/duration/{bindid}/{communityid}/{type}")
    Flowable<BaseModel<FeeType>> getFeeDuration(@Header("Authorization")String token, @Path("bindid")String bindId, @Path("communityid")String communityId, @Path("type")String type);

    @GET
    Flowable<BaseModel<String>> getResourceByUrl(@Header("Authorization")String token, @Url String url);

    /**
     * Sends one LockLog, while reportLockEventsBatch posts a list of them to lock/event/batch.
     */
    @POST("lock/event")
    Flowable<BaseModel<String>> reportLockEvent(@Header("Authorization")String token, @Body LockLog lockLog);

    /**
     * The leading slash resolves against the base URL's host root. Unlike the other login calls,
     * this one also sends a token header.
     */
    @POST("/user/oneKeyLogin")
    Flowable<BaseModel<SignModel>> oneKeyLogin(@Header("Authorization")String token, @Body OneKeyLoginBean bean);

    @GET("user/certification/marked")
    Flowable<BaseModel<IDCard>> getMarkedCertification(@Header("Authorization")String token);

    @GET("coupon/center")
    Flowable<BaseModel<PageModel<Coupon>>> getCouponCenter(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @Headers("Content-Type:application/json")
    @POST("suggestion/add")
    Flowable<BaseModel<String>> addSuggestion(@Header("Authorization") String token, @Body RepairBean repair);

    @Headers("Content-Type:application/json")
    @POST("suggestion/evaluate")
    Flowable<BaseModel<String>> evaluateSuggestion(@Header("Authorization") String token, @Body RepairCommonBean repairKit);

    @GET("code/{codetype}")
    Flowable<BaseModel<List<RepairCategory>>> getRepairCategories(@Header("Authorization") String token, @Path("codetype") String codeType);

    @GET("announcement/latest")
    Flowable<BaseModel<List<Announcement>>> getLatestAnnouncements(@Header("Authorization") String token);

    @GET("aimih5/sign")
    Flowable<BaseModel<String>> getAimiH5SignUrl(@Header("Authorization") String token, @Query(value = "redirect_uri",encoded = true) String redirectUri);

    /**
     * The int is written in decimal as the segment, so 57 becomes app/android/57.
     */
    @GET("app/android/{versionCode}")
    Flowable<BaseModel<UpdateModel>> checkAppUpdate(@Header("Authorization") String token, @Path("versionCode") int versionCode);

    @Headers("Content-Type:application/json")
    @POST("lock/application")
    Flowable<BaseModel<String>> applyForLock(@Header("Authorization")String token, @Body AccessControlBean accessControlBean);

    @GET("customer/feedback/list")
    Flowable<BaseModel<PageModel<Feedback>>> getFeedbackList(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    @GET("url/customize")
    Flowable<BaseModel<String>> getCustomUrl(@Header("Authorization")String token, @Query(value="redirect_uri",encoded = true) String url);

    /**
     * The glodenKey spelling is part of the path and must match the server. The same spelling
     * appears in the verify, evaluate and feedback paths below.
     */
    @POST("suggestion/add/glodenKey")
    Flowable<BaseModel<String>> addGoldenKeySuggestion(@Header("Authorization")String token, @Body RepairBean repairKit);

    @Headers("Content-Type:application/json")
    @POST("customer/feedback")
    Flowable<BaseModel<String>> submitFeedback(@Header("Authorization")String token, @Body FeedbackBean feedbackBean);

    @Headers("Content-Type:application/json")
    @POST("customer/feedback/reply")
    Flowable<BaseModel<String>> replyFeedback(@Header("Authorization")String token, @Body FeedbackReplyBean feedbackReplyBean);

    @POST("suggestion/verify/glodenKey")
    Flowable<BaseModel<String>> verifyGoldenKeySuggestion(@Header("Authorization")String token, @Body ComfirmCheckBean goldenCheckOutBean);

    @POST("suggestion/evaluate/glodenKey")
    Flowable<BaseModel<String>> evaluateGoldenKeySuggestion(@Header("Authorization")String token, @Body GoldenKeyCommentBean goldenCheckOutBean);

    @GET("suggestion/glodenKey/feedback/{id}")
    Flowable<BaseModel<GoldenKeyFeed>> getGoldenKeyFeedback(@Header("Authorization")String token, @Path("id") String id);


    /**
     * This path has three variants: this one per community, getCommunityAuthAddressesByFunc with a
     * func filter, and getCommunityAuthAddressesAll without a community segment.
     */
    @GET("resident/communityAuthAddressInfo/{communityId}")
    Flowable<BaseModel<List<CertModel>>> getCommunityAuthAddresses(@Header("Authorization")String token, @Path("communityId") String communityId);

    /**
     * A null func is dropped, making the request identical to getCommunityAuthAddresses.
     */
    @GET("resident/communityAuthAddressInfo/{communityId}")
    Flowable<BaseModel<List<CertModel>>> getCommunityAuthAddressesByFunc(@Header("Authorization")String token, @Path("communityId") String communityId, @Query("func") String func);

    @GET("resident/communityAuthAddressInfo")
    Flowable<BaseModel<List<CertModel>>> getCommunityAuthAddressesAll(@Header("Authorization")String token);

    /**
     * cosPath is sent as a query value and comes back as a String for the caller to use.
     */
    @GET("user/upload/sign")
    Flowable<BaseModel<String>> getUploadSignature(@Header("Authorization")String token, @Query("cosPath") String cosPath);

    @Headers("Content-Type:application/json")
    @POST("user/certificate")
    Flowable<BaseModel<String>> submitCertificate(@Header("Authorization")String token, @Body IDCard certificate);

    @Headers("Content-Type:application/json")
    @POST("resident/validate/v2")
    Flowable<BaseModel<String>> validateResident(@Header("Authorization")String token, @Body CertBean certBean);

    @Headers("Content-Type:application/json")
    @POST("resident/validate/park")
    Flowable<BaseModel<String>> validateParkResident(@Header("Authorization")String token, @Body CertBean certBean);

    @Headers("Content-Type:application/json")
    @POST("household/invite/confirm")
    Flowable<BaseModel<String>> confirmHouseholdInvite(@Header("Authorization")String token, @Body InviteConfirm inviteConfirm);

    /**
     * Returns a CertConfirm, the only decoded model among the resident validation posts;
     * validateResident and validateParkResident reply with a String.
     */
    @Headers("Content-Type:application/json")
    @POST("resident/prevalidate")
    Flowable<BaseModel<CertConfirm>> prevalidateResident(@Header("Authorization")String token, @Body PreCertBean preCertBean);

    @Headers("Content-Type:application/json")
    @POST("recharge/property/prepay/aimipay")
    Flowable<BaseModel<PaymentMiddleware>> prepayProperty(@Header("Authorization")String token, @Body PayBean payBean);

    /**
     * The only method whose reply is decoded straight into PaymentResult with no BaseModel around
     * it, so the URL must return that shape directly.
     */
    @GET
    Flowable<PaymentResult> getByUrl(@Header("Authorization")String token, @Url String url);

    @GET("lock/authority/{lockId}")
    Flowable<BaseModel<Lock>> getLock(@Header("Authorization")String token, @Path("lockId") String lockid);

    /**
     * A POST with a JSON Content-Type and an empty body; only the lock id in the path says what to
     * open.
     */
    @Headers("Content-Type:application/json")
    @POST("lock/dh/open/{lockId}")
    Flowable<BaseModel<String>> openLock(@Header("Authorization")String token, @Path("lockId") String lockid);

    /**
     * A GET whose only input is the product id in the path.
     */
    @GET("finance/product/apply/{id}")
    Flowable<BaseModel<String>> applyFinanceProduct(@Header("Authorization")String token, @Path("id")String productId);

    @GET("points/community")
    Flowable<BaseModel<String>> getCommunityPoints(@Header("Authorization")String token);

    @GET("points/exchange/pinhui")
    Flowable<BaseModel<String>> exchangePoints(@Header("Authorization")String token);

    @GET("suggestion/phhelper/{suggestionId}")
    Flowable<BaseModel<LookForHelperResult>> getLookForHelperResult(@Header("Authorization")String token, @Path("suggestionId") String suggestionId);

    @POST("attendance")
    Flowable<BaseModel<AttenceResult>> submitAttendance(@Header("Authorization")String token, @Body AttenceParam attenceParam);

    @GET("ad/coupon-ad")
    Flowable<BaseModel<List<Ad>>> getCouponAds(@Header("Authorization")String token);

    @GET("activity/participants/{activityid}")
    Flowable<BaseModel<List<ActivityPartner>>> getActivityParticipants(@Header("Authorization")String token, @Path("activityid")String activityId);

    /**
     * The caller chooses every field name and value placed in the HashMap body.
     */
    @Headers("Content-Type:application/json")
    @POST("activity/participate ")
    Flowable<BaseModel<String>> participateActivity(@Header("Authorization")String token, @Body HashMap<String,String> participant);

    @GET("activity/comment/list/{activityid}")
    Flowable<BaseModel<PageModel<ActivityComment>>> getActivityComments(@Header("Authorization")String token, @Path("activityid")String activityId, @Query("page")int page, @Query("size")int size);

    @Headers("Content-Type:application/json")
    @POST("activity/comment ")
    Flowable<BaseModel<String>> postActivityComment(@Header("Authorization")String token, @Body HashMap<String,String> participant);


    /**
     * DELETE sends no body; the comment id alone selects what is removed.
     */
    @DELETE("recomm/feed/comment/{id}")
    Flowable<BaseModel<String>> deleteFeedComment(@Header("Authorization")String token, @Path("id")String id);

    /**
     * Each category comes back as a map of String keys and values inside an ArrayList.
     */
    @GET("recomm/feed/category")
    Flowable<BaseModel<ArrayList<HashMap<String,String>>>> getFeedCategories(@Header("Authorization")String token);

    /**
     * A null category is left out, so the request falls back to the same query as getFeeds.
     */
    @GET("recomm/feed/list")
    Flowable<BaseModel<PageModel<AimiFeed>>> getFeedsByCategory(@Header("Authorization")String token, @Query("category")String category, @Query("page") int page, @Query("size") int size);

    @GET("recomm/feed/{feedId}")
    Flowable<BaseModel<AimiFeed>> getFeed(@Header("Authorization")String token, @Path("feedId")String feedId);

    @GET("community/bylock/{deviceid}")
    Flowable<BaseModel<Community>> getCommunityByLock(@Header("Authorization")String token, @Path("deviceid")String deviceid);

    @Multipart
    @POST("id/idimage/ocr")
    Flowable<BaseModel<OcrResult>> recognizeIdImage(@Header("Authorization")String token, @Part MultipartBody.Part doc);

    /**
     * The whole list is sent in one request; an empty list still makes a call.
     */
    @POST("lock/event/batch")
    @Headers("Content-Type:application/json")
    Flowable<BaseModel<String>> reportLockEventsBatch(@Header("Authorization")String token, @Body List<LockLog> lockLogs);

    /**
     * Returns the created Visitor, which getVisitor and cancelVisitor can later address by id.
     */
    @POST("visitor")
    @Headers("Content-Type:application/json")
    Flowable<BaseModel<Visitor>> createVisitor(@Header("Authorization")String token, @Body VisitorBean visitor);

    @GET("lock/available/{communityId}")
    Flowable<BaseModel<List<Lock>>> getAvailableLocks(@Header("Authorization")String token, @Path("communityId")String communityId);

    @GET("visitor/{id}")
    Flowable<BaseModel<Visitor>> getVisitor(@Header("Authorization")String token, @Path("id")String id);

    @POST("visitor/cancel/{id}")
    @Headers("Content-Type:application/json")
    Flowable<BaseModel<String>> cancelVisitor(@Header("Authorization")String token, @Path("id")String id);

    /**
     * Uses a POST with a leading slash, so it resolves against the host root, unlike
     * cancelVisitor.
     */
    @POST("/visitor/delete/{id}")
    Flowable<BaseModel<String>> deleteVisitor(@Header("Authorization")String token, @Path("id")String id);

    @GET("visitor/inviter/list")
    Flowable<BaseModel<PageModel<Visitor>>> getInviterVisitors(@Header("Authorization")String token, @Query("page")int page, @Query("size")int size);

    /**
     * Returns a concrete ArrayList, while the communityAuthAddressInfo calls return a List of the
     * same CertModel.
     */
    @GET("resident/onlyWechatAuthInfo/{communityId}")
    Flowable<BaseModel<ArrayList<CertModel>>> getWechatAuthAddresses(@Header("Authorization") String token, @Path("communityId") String communityId);

    @POST("resident/synAppAuthToWechat")
    Flowable<BaseModel<String>> syncAppAuthToWechat(@Header("Authorization") String token, @Body WechatAuthParam authParam);

    @POST("resident/synWechatAuthInfo")
    @Headers("Content-Type:application/json")
    Flowable<BaseModel<String>> syncWechatAuthInfo(@Header("Authorization")String token, @Body Map<String,String> params);

    @GET("announcement/{uuid}")
    Flowable<BaseModel<Announcement>> getAnnouncement(@Header("Authorization") String token, @Path("uuid")String announceId);

    @GET("fee/aimilock/pay/preview/{communityId}")
    Flowable<BaseModel<List<LockPayPre>>> getLockPayPreview(@Header("Authorization") String token, @Path("communityId")String communityId);

    @GET("visitor/inviter/visitor/history")
    Flowable<BaseModel<List<HistoryVisitorBean>>> getInviterVisitorHistory(@Header("Authorization") String token);

    @POST("resident/cancel/{householdid}")
    Flowable<BaseModel<String>> cancelResident(@Header("Authorization") String token, @Path("householdid")String householdId);

    /**
     * The fixed P and T segments, here and in getFeedTextById, choose between a feed's image list
     * and its String text for the same id.
     */
    @GET("recomm/feed/P/{id}")
    Flowable<BaseModel<List<FeedImage>>> getFeedImages(@Header("Authorization")String token, @Path("id")String feedId);

    @GET("recomm/feed/T/{id}")
    Flowable<BaseModel<String>> getFeedTextById(@Header("Authorization")String token, @Path("id")String feedId);

    @Headers("Content-Type:application/json")
    @POST
    Flowable<BaseModel<String>> postToUrl(@Url String url,@Header("Authorization")String token);

    @Headers("Content-Type:application/json")
    @POST
    Flowable<BaseModel<String>> postToUrlJson(@Url String url,@Header("Authorization")String token);

    @Headers("Content-Type:application/json")
    @POST("com_app/lockauth_resume")
    Flowable<BaseModel<String>> submitLockAuthResume(@Header("Authorization")String token, @Body LockApplyBean lockApplyBean);

    @Headers("Content-Type:application/json")
    @POST("recomm/feed/read/{id}")
    Flowable<BaseModel<String>> markFeedRead(@Header("Authorization") String token, @Path("id") String feedId);

    @Headers("Content-Type:application/json")
    @POST
    Flowable<BaseModel<HumanFaceCard>> uploadFaceModel(@Url String url, @Header("Authorization")String token, @Body UpdateFaceModel updateFaceModel);

    @GET
    Flowable<BaseModel<HumanFaceCard>> getHumanFaceCardByUrl(@Url String url, @Header("Authorization")String token);

    /**
     * The caller supplies the full or relative address; the payload is decoded as a list of
     * AccessControlModel.
     */
    @GET
    Flowable<BaseModel<List<AccessControlModel>>> getAccessControlsByUrl(@Url String url,@Header("Authorization")String token);

    @Headers("Content-Type:application/json")
    @POST("com_app/rent_resume")
    Flowable<BaseModel<String>> submitRentResume(@Header("Authorization")String token, @Body LockApplyBean lockApplyBean);

    @GET("community/all_cities")
    Flowable<BaseModel<ArrayList<String>>> getAllCities(@Header("Authorization")String token);

    /**
     * Needs no token; model is the only input and is encoded as a single path segment.
     */
    @GET("special/phone/no-feedback/{model}")
    Flowable<BaseModel<Boolean>> checkPhoneNoFeedback(@Path("model")String model);

    /**
     * Token-free. It returns a SignModel like the login calls, so confirming an invite this way
     * also yields sign-in data.
     */
    @Headers("Content-Type:application/json")
    @POST("household/invite/invite_code/b4login/confirm")
    Flowable<BaseModel<SignModel>> confirmInviteBeforeLogin(@Body InviteConfirm inviteConfirm);

    /**
     * A token-free POST with a JSON Content-Type and an empty body; the invite code in the path is
     * the only input.
     */
    @Headers("Content-Type:application/json")
    @POST("household/invite/invite_code/validation_code/{invite_code}")
    Flowable<BaseModel<String>> sendInviteValidationCode(@Path("invite_code") String inviteCode);

    @GET("address/check/td/{communityId}/{buildingNo}/{roomNo}")
    Flowable<BaseModel<Boolean>> checkTdRoom(@Header("Authorization")String token, @Path("communityId")String communityId, @Path("buildingNo")String building, @Path("roomNo") String room);

    /**
     * Buildings come back as plain Strings.
     */
    @GET("address/{communityId}")
    Flowable<BaseModel<List<String>>> getBuildings(@Header("Authorization")String token, @Path("communityId")String communityId);

    @POST("user/userName")
    @Headers("Content-Type:application/json")
    Flowable<BaseModel<SignModel>> updateUserName(@Header("Authorization")String token, @Body SignBean signBean);

    /**
     * Shares the section/ps prefix with getAllPropertyServices and returns the same
     * PropertyService type for the homepage subset.
     */
    @GET("section/ps/homepage")
    Flowable<BaseModel<List<PropertyService>>> getHomepagePropertyServices(@Header("Authorization")String token);

    @GET("address/area/level2")
    Flowable<BaseModel<List<String>>> getAreaLevel2(@Header("Authorization")String token, @Query("communityId") String communityId, @Query("buildingNo") String buildingNo);

    /**
     * Coordinates are passed as Strings and written as given. A null one is dropped from the
     * query, as is a null city.
     */
    @GET("lbs/community/nearby")
    Flowable<BaseModel<NearbyCommunityModel>> getNearbyCommunities(@Header("Authorization") String token, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET("lbs/community")
    Flowable<BaseModel<Community>> getCommunityByLocation(@Header("Authorization") String token, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Same request as searchCommunities, decoded into the nested CommunityInfo type that
     * NearbyCommunityModel also uses.
     */
    @GET("community/fuzzyList")
    Flowable<BaseModel<List<NearbyCommunityModel.CommunityInfo>>>   searchCommunityInfos(@Header("Authorization")String token, @Query("city") String city, @Query("communityName") String communityName);
}

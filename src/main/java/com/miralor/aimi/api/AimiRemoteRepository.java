/*
 * Adapts the app's ApiService interface to the network layer. Nearly every method prefixes the
 * caller's raw token with "Bearer " to form an Authorization value, forwards its other arguments
 * to the matching call on a network ApiService taken from ApiClient, and returns that call's
 * Flowable. A few methods, such as login, registration and password reset, send no token at all.
 * Lock data also lives locally: lock logs are read from a LockRepository, uploaded in one batch
 * and then deleted, while listLocks mirrors the server's lock list into the LockModelDao table.
 * listLocks and getLockModel share one SimpleDateFormat and synchronize on it, and the map,
 * flatMap and doOnNext steps built here run only once the returned Flowable is subscribed.
 */
package com.miralor.aimi.api;

import android.content.Context;

import com.miralor.aimi.ContextHolder;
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
import com.miralor.aimi.data.db.LockModelDao;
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
import com.miralor.aimi.data.model.LockModel;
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
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.repository.remote.ApiClient;
import com.miralor.aimi.network.LockRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Each override returns a Flowable, and errors raised by the underlying network or local call pass
 * straight through to the subscriber. Some methods add map, flatMap or doOnNext steps, and those
 * steps can raise errors of their own; each such case is described at its method.
 */
public class AimiRemoteRepository implements ApiService {

    /**
     * Prepended to every token to build the Authorization value, so a token "abc" is sent as
     * "Bearer abc"; the trailing space separates the scheme from the token. The two batch uploads
     * and getLockModel write the literal "Bearer " instead of using this constant, so a change
     * made here does not reach them.
     */
    private static final String BEARER_PREFIX = "Bearer ";

    /**
     * Default service from ApiClient. Every remote call in this class goes through it except
     * getLockModel.
     */
    private final com.miralor.aimi.network.ApiService remoteApi;

    /**
     * Second service, from ApiClient.getApiService(). getLockModel is its only user.
     */
    private final com.miralor.aimi.network.ApiService lockRemoteApi;

    /**
     * Local lock-log and lock-model store behind listAllLockLogs, listLockLogs, listLockModels,
     * getLockDetail, clearLockStore and the upload-then-delete chains.
     */
    private final LockRepository localDao;

    private final Context appContext = ContextHolder.getContext();

    /**
     * Pattern for parsing each lock's cache_end_time in listLocks and getLockModel.
     * SimpleDateFormat keeps mutable state while parsing, and the callbacks of the two methods may
     * run on different threads, so every parse happens inside synchronized(dateFormat). The locale
     * is read once, when the instance is built. A string that does not match the pattern makes
     * parse throw ParseException, which fails the stream it runs in.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * All three collaborators come from the ApiClient singleton when the instance is created. The
     * fields keep those references for the life of this object; later calls to ApiClient getters
     * do not replace them.
     */
    public AimiRemoteRepository() {
        remoteApi = ApiClient.getInstance().getDefaultService();
        lockRemoteApi = ApiClient.getInstance().getApiService();
        localDao = ApiClient.getInstance().getLockRepository();
    }

    /**
     * The delegated call takes the token first and the url second. This is the reverse of
     * postToUrl, postJsonToUrl, listAccessControls, getFaceCard and updateFaceCard, which all pass
     * url first.
     */
    @Override
    public Flowable<PaymentResult> getByUrl(String userToken, String url) {
        // url goes through unchanged as the argument of getByUrl.
        return remoteApi.getByUrl(BEARER_PREFIX + userToken, url);
    }

    /**
     * The PayBean goes to prepayProperty unchanged. The reply carries a PaymentMiddleware, not a
     * final payment result; getByUrl is the call typed to return a PaymentResult.
     */
    @Override
    public Flowable<BaseModel<PaymentMiddleware>> createPayment(String userToken, PayBean payment) {
        return remoteApi.prepayProperty(BEARER_PREFIX + userToken, payment);
    }

    /**
     * Sends no token. The wrapped reply is collapsed to one Boolean: true only when the reply is
     * non-null, marked successful and carries true as its data. An unsuccessful reply gives false
     * rather than an error, while transport failures still reach the subscriber as onError.
     */
    @Override
    public Flowable<Boolean> checkPhoneRegistered(String phone) {
        return remoteApi.checkPhoneRegistered(phone).map(model -> model != null && model.isSuccessful() && model.getData());
    }

    /**
     * Paged by pageNum and pageSize. listAnnouncementPage takes the same arguments but calls
     * getAnnouncementList and returns an AnnouncementList instead of a PageModel, and listNotices
     * returns an unpaged list from getLatestAnnouncements.
     */
    @Override
    public Flowable<BaseModel<PageModel<Announcement>>> listAnnouncements(String token, int pageNum, int pageSize) {
        return remoteApi.getAnnouncementPage(BEARER_PREFIX + token, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseModel<String>> getCommunityPoints(String token) {
        return remoteApi.getCommunityPoints(BEARER_PREFIX + token);
    }

    /**
     * url is passed first and unchanged, with the prefixed token second. postJsonToUrl keeps the
     * same order but calls postToUrlJson.
     */
    @Override
    public Flowable<BaseModel<String>> postToUrl(String url, String token) {
        return remoteApi.postToUrl(url, BEARER_PREFIX + token);
    }

    /**
     * Counterpart of postGoldenKeyComment for ordinary suggestions; this one sends a
     * RepairCommonBean instead of a GoldenKeyCommentBean.
     */
    @Override
    public Flowable<BaseModel<String>> evaluateSuggestion(String token, RepairCommonBean payload) {
        return remoteApi.evaluateSuggestion(BEARER_PREFIX + token, payload);
    }

    /**
     * Top step of a three-call lookup: this call takes communityId only, listAreaLevel2 adds
     * buildingNo, and listRooms adds buildId. Each step uses its own remote call.
     */
    @Override
    public Flowable<BaseModel<List<String>>> listBuildings(String token, String communityId) {
        return remoteApi.getBuildings(BEARER_PREFIX + token, communityId);
    }

    /**
     * feeIds travels as one string, unchanged. Any joining of several ids into that string is done
     * by the caller.
     */
    @Override
    public Flowable<BaseModel<List<PropertyFee>>> listPropertyFeeBills(String token, String feeIds) {
        return remoteApi.getPropertyFeeDetail(BEARER_PREFIX + token, feeIds);
    }

    /**
     * The multipart part is built by the caller and forwarded unchanged to uploadUserFile.
     * uploadFaceImage forwards a part the same way but to a separate call.
     */
    @Override
    public Flowable<BaseModel<String>> uploadImage(String token, MultipartBody.Part body) {
        return remoteApi.uploadUserFile(BEARER_PREFIX + token, body);
    }

    /**
     * Pairs with confirmInviteResult: this call sends the invite through inviteHousehold, and the
     * other confirms it through confirmHouseholdInvite.
     */
    @Override
    public Flowable<BaseModel<String>> submitInviteCert(String token, InviteCertBean payload) {
        return remoteApi.inviteHousehold(BEARER_PREFIX + token, payload);
    }

    /**
     * Local only. It reads the same unuploaded logs that uploadPendingLockLogs sends, and nothing
     * goes to the server.
     */
    @Override
    public Flowable<List<LockLog>> listAllLockLogs() {
        return localDao.loadUnuploadedLockLogs();
    }

    @Override
    public Flowable<BaseModel<String>> getBindVipName(String token, String bindId, String communityId) {
        return remoteApi.getBindVipName(BEARER_PREFIX + token, bindId, communityId);
    }

    /**
     * Reads through getLockAuthResumeList, the same family as updateLockApply, which submits
     * through submitLockAuthResume. listLockApplies and submitLockApply use the rent-resume calls
     * instead.
     */
    @Override
    public Flowable<BaseModel<List<LockApply>>> listLockApplications(String token, String communityId) {
        return remoteApi.getLockAuthResumeList(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<String>> getUserFace(String token) {
        return remoteApi.getUserFace(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<ArrayList<Community>>> listCommunities(String token, String city) {
        return remoteApi.getCommunities(BEARER_PREFIX + token, city);
    }

    @Override
    public Flowable<BaseModel<CommandPassModel>> requestCommandPass(String userToken, CommandPassParam parames) {
        return remoteApi.requestCommandPass(BEARER_PREFIX + userToken, parames);
    }

    @Override
    public Flowable<BaseModel<Invoice>> getInvoice(String token, String id) {
        return remoteApi.getElectricInvoice(BEARER_PREFIX + token, id);
    }

    @Override
    public Flowable<BaseModel<List<Carousel>>> listCarousels(String token) {
        return remoteApi.getHomeCarousels(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Integer>> getUnreadMessageCount(String token) {
        return remoteApi.getUnreadMessageCount(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<List<Ad>>> listAdsForHome(String token) {
        return remoteApi.getHomeAds(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<TimeLimitModel>> getTimeLimit(String token, String type, String communityId) {
        return remoteApi.getTimeLimitGroupon(BEARER_PREFIX + token, type, communityId);
    }

    /**
     * Returns a Profile. getProfileV2 takes the same token but returns a SignModel from a separate
     * call.
     */
    @Override
    public Flowable<BaseModel<Profile>> getProfile(String token) {
        return remoteApi.getProfile(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Boolean>> checkResident(String token) {
        return remoteApi.checkResident(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> applyFinanceProduct(String token, String productId) {
        return remoteApi.applyFinanceProduct(BEARER_PREFIX + token, productId);
    }

    @Override
    public Flowable<BaseModel<Suggestion>> getSuggestion(String token, String suggestionId) {
        return remoteApi.getSuggestion(BEARER_PREFIX + token, suggestionId);
    }

    @Override
    public Flowable<BaseModel<List<FeedImage>>> listFeedImages(String token, String feedId) {
        return remoteApi.getFeedImages(BEARER_PREFIX + token, feedId);
    }

    @Override
    public Flowable<BaseModel<SignModel>> getProfileV2(String token) {
        return remoteApi.getProfileV2(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<ArrayList<String>>> listAllCities(String token) {
        return remoteApi.getAllCities(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Boolean>> checkManualCertification(String userToken, String communityId) {
        return remoteApi.checkManualCertification(BEARER_PREFIX + userToken, communityId);
    }

    /**
     * Sends only the token; there is no community argument. The reply is whatever getUserLocks
     * returns for that token.
     */
    @Override
    public Flowable<BaseModel<List<AccessControl>>> listAccessControlsByCommunity(String token) {
        return remoteApi.getUserLocks(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<PageModel<BankBusinessHistory>>> listBankHistory(String token) {
        return remoteApi.getFinanceApplyList(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<FeeType>> getFeeType(String token, String bindId, String communityId, String type) {
        return remoteApi.getFeeDuration(BEARER_PREFIX + token, bindId, communityId, type);
    }

    /**
     * Same RepairBean payload type as addSuggestion, sent to a separate golden-key call.
     */
    @Override
    public Flowable<BaseModel<String>> addGoldenKeySuggestion(String token, RepairBean payload) {
        return remoteApi.addGoldenKeySuggestion(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<PageModel<ActivityComment>>> listActivityComments(String token, String activityId, int page, int count) {
        return remoteApi.getActivityComments(BEARER_PREFIX + token, activityId, page, count);
    }

    /**
     * One of three feed listings. This one filters by category, listAimiFeeds pages through
     * getFeeds, and listFeedItems pages through getHomeFeeds.
     */
    @Override
    public Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeedPage(String token, String category, int pageNum, int pageSize) {
        return remoteApi.getFeedsByCategory(BEARER_PREFIX + token, category, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseModel<String>> submitIdCard(String token, IDCard card) {
        return remoteApi.submitCertificate(BEARER_PREFIX + token, card);
    }

    @Override
    public Flowable<BaseModel<List<Announcement>>> listNotices(String token) {
        return remoteApi.getLatestAnnouncements(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> exchangePoints(String token) {
        return remoteApi.exchangePoints(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<InviteCentInfo>> getInviteInfo(String token, String inviteCode, String sign) {
        return remoteApi.getInviteCode(BEARER_PREFIX + token, inviteCode, sign);
    }

    @Override
    public Flowable<BaseModel<String>> addSuggestion(String token, RepairBean payload) {
        return remoteApi.addSuggestion(BEARER_PREFIX + token, payload);
    }

    /**
     * Runs three steps in a chain: load the unuploaded logs from localDao, send them in one batch,
     * then delete the local copies up to the last uploaded id. The subscriber receives the Boolean
     * from the delete. unuploadedLock is created once per call and captured by both anonymous
     * functions, which is how the list loaded in the first step reaches the third.
     */
    @Override
    public Flowable<Boolean> uploadPendingLockLogs(String token) {
        // Filled by the first flatMap and read by the second. It is the only state shared between
        // the two steps.
        List<LockLog> unuploadedLock = new ArrayList<>();
        return localDao.loadUnuploadedLockLogs().flatMap(new Function<List<LockLog>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(List<LockLog> list) throws Exception {
                // The loaded list is copied in so the delete step can read its last element after
                // the upload reply arrives.
                unuploadedLock.addAll(list);
                // The whole list goes in one request. An empty list is still sent.
                return remoteApi.reportLockEventsBatch("Bearer " + token, unuploadedLock);
            }
        }).flatMap(new Function<BaseModel<String>, Publisher<Boolean>>() {
            @Override
            public Publisher<Boolean> apply(BaseModel<String> s) throws Exception {
                //删除本地缓存日志
                if (s.isSuccessful() && !unuploadedLock.isEmpty()) {
                    // The delete boundary is the id of the last element, so it depends on the
                    // order in which localDao returns logs. For example, loaded ids 5, 6 and 9
                    // lead to deleteLockLogsBefore(9).
                    return localDao.deleteLockLogsBefore(unuploadedLock.get(unuploadedLock.size() - 1).getId());
                } else {
                    // Throwing inside flatMap turns into onError downstream. The message is the
                    // same for a failed upload and for an empty list, so callers cannot tell the
                    // two apart by message.
                    throw new Exception("del local error");
                }
            }
        });
    }

    @Override
    public Flowable<BaseModel<List<Welfare>>> listWelfares(String token) {
        return remoteApi.getBenefitCenter(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> confirmInviteResult(String token, InviteConfirm payload) {
        return remoteApi.confirmHouseholdInvite(BEARER_PREFIX + token, payload);
    }

    /**
     * Sends a whole Profile and also receives one in the reply.
     */
    @Override
    public Flowable<BaseModel<Profile>> updateProfile(String token, Profile payload) {
        return remoteApi.updateProfile(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> generateTestCommandPass(String token, String openId, String communityId) {
        return remoteApi.generateTestCommandPass(BEARER_PREFIX + token, openId, communityId);
    }

    /**
     * Local only. It clears whatever localDao.clearAll covers and sends nothing to the server.
     */
    @Override
    public Flowable<Boolean> clearLockStore() {
        return localDao.clearAll();
    }

    /**
     * Calls evaluateGoldenKeySuggestion, the golden-key counterpart of evaluateSuggestion.
     */
    @Override
    public Flowable<BaseModel<String>> postGoldenKeyComment(String token, GoldenKeyCommentBean payload) {
        return remoteApi.evaluateGoldenKeySuggestion(BEARER_PREFIX + token, payload);
    }

    /**
     * One of three resident checks sending a certificate payload: this one and validateResident
     * both take a CertBean, while prevalidateResident takes a PreCertBean and returns a
     * CertConfirm.
     */
    @Override
    public Flowable<BaseModel<String>> validateParkResident(String token, CertBean payload) {
        return remoteApi.validateParkResident(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<AttenceResult>> submitAttendance(String token, AttenceParam payload) {
        return remoteApi.submitAttendance(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<Vote>> getVote(String token, String voteId) {
        return remoteApi.getVote(BEARER_PREFIX + token, voteId);
    }

    @Override
    public Flowable<BaseModel<PageModel<Comment>>> listComments(String token, String feedId, int page, int size) {
        return remoteApi.getFeedComments(BEARER_PREFIX + token, feedId, page, size);
    }

    @Override
    public Flowable<BaseModel<List<LifeService>>> listLifeServices(String token) {
        return remoteApi.getHomeValueServices(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<List<RepairCategory>>> listRepairCategories(String token, String codeType) {
        return remoteApi.getRepairCategories(BEARER_PREFIX + token, codeType);
    }

    @Override
    public Flowable<BaseModel<PageModel<Visitor>>> listVisitorRecords(String token, int page, int size) {
        return remoteApi.getVisitorList(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<BaseModel<String>> uploadFaceImage(String token, MultipartBody.Part body) {
        return remoteApi.uploadFaceImage(BEARER_PREFIX + token, body);
    }

    @Override
    public Flowable<BaseModel<Community>> getCommunityByLock(String token, String deviceId) {
        return remoteApi.getCommunityByLock(BEARER_PREFIX + token, deviceId);
    }

    /**
     * Calls getHomeTopBanners. listCarousels returns the same Carousel type but calls
     * getHomeCarousels.
     */
    @Override
    public Flowable<BaseModel<List<Carousel>>> listCarouselItems(String token) {
        return remoteApi.getHomeTopBanners(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<List<Coupon>>> listMyCoupons(String token) {
        return remoteApi.getOwnedCoupons(BEARER_PREFIX + token);
    }

    /**
     * Passes the remote reply downstream unchanged; as a side effect, a successful reply's locks
     * are cached in the LockModelDao table first. Because the caching runs in doOnNext, a thrown
     * exception, such as a bad cache_end_time or a database failure, replaces the reply with
     * onError. listLocksForUser and getLockModel write nothing locally.
     */
    @Override
    public Flowable<BaseModel<List<Lock>>> listLocks(String token) {

        return remoteApi.getAuthorizedLocks(BEARER_PREFIX + token).doOnNext(new Consumer<BaseModel<List<Lock>>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull BaseModel<List<Lock>> listBaseModel) throws Exception {
                // An unsuccessful reply leaves the cached table as it was.
                if (listBaseModel.isSuccessful()) {
                    List<LockModel> lockModels = new ArrayList<>();
                    // A successful reply is expected to carry a non-null list. Iterating a null
                    // list would throw and fail the stream.
                    for(Lock lock: listBaseModel.getData()){
                        // Field mapping: deviceid to deviceId, uuid to lockId, cache_end_time to
                        // cacheDate, dhpassword to dhAccess, dhbuildingno to dhBuildingNo,
                        // dhunitid to dhUnitId, remarks to remarks. getLockModel repeats it field
                        // for field, so a change here needs the same change there.
                        LockModel model = new LockModel();
                        model.setDeviceId(lock.getDeviceid());
                        model.setLockId(lock.getUuid());
                        // Lock on the shared formatter, because getLockModel may parse on another
                        // thread at the same moment.
                        synchronized (dateFormat) {
                            // A parse failure stops the loop before the transaction below starts,
                            // so the old cached rows stay.
                            model.setCacheDate(dateFormat.parse(lock.getCache_end_time()));
                        }
                        model.setDhAccess(lock.getDhpassword());
                        model.setDhBuildingNo(lock.getDhbuildingno());
                        model.setDhUnitId(lock.getDhunitid());
                        model.setRemarks(lock.getRemarks());
                        lockModels.add(model);
                    }
                    // Deletes first, so a successful reply with no locks leaves the table empty.
                    // Both run in one transaction: a failing insert keeps the old rows.
                    LockModelDao dao = DbProvider.getDatabase().getLockModelDao();
                    dao.getSession().runInTx(() -> {
                        dao.deleteAll();
                        // Insert is skipped for an empty list.
                        if(lockModels.size() > 0) {
                            dao.insertInTx(lockModels);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends no token and calls the public variant. getInviteInfo sends the same inviteCode and
     * sign with a prefixed token.
     */
    @Override
    public Flowable<BaseModel<InviteCentInfo>> getInviteCodePublic(String inviteCode, String sign) {
        return remoteApi.getInviteCodePublic(inviteCode, sign);
    }

    @Override
    public Flowable<BaseModel<Visitor>> addVisitor(String token, VisitorBean payload) {
        return remoteApi.createVisitor(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<AimiFeed>> getAimiFeed(String token, String feedId) {
        return remoteApi.getFeed(BEARER_PREFIX + token, feedId);
    }

    /**
     * Sends a ScanLog, not a LockLog, and stores nothing locally.
     */
    @Override
    public Flowable<BaseModel<String>> reportLockNotFound(String token, ScanLog log) {
        return remoteApi.reportLockNotFound(BEARER_PREFIX + token, log);
    }

    @Override
    public Flowable<BaseModel<AnnouncementList>> listAnnouncementPage(String token, int pageNum, int pageSize) {
        return remoteApi.getAnnouncementList(BEARER_PREFIX + token, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseModel<ArrayList<HashMap<String, String>>>> listFeedCategories(String token) {
        return remoteApi.getFeedCategories(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<List<String>>> listPayIntervals(String token) {
        return remoteApi.getPayIntervals(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> receiveCoupon(String token, String couponId) {
        return remoteApi.receiveCoupon(BEARER_PREFIX + token, couponId);
    }

    @Override
    public Flowable<BaseModel<GoldenKeyFeed>> getGoldenKeyFeed(String token, String suggestionId) {
        return remoteApi.getGoldenKeyFeedback(BEARER_PREFIX + token, suggestionId);
    }

    @Override
    public Flowable<BaseModel<List<PropertyFee>>> listPropertyFeesByMonth(String token, String householdId, String feeType, String payInterval) {
        return remoteApi.getUnpaidPropertyFees(BEARER_PREFIX + token, householdId, feeType, payInterval);
    }

    @Override
    public Flowable<BaseModel<Weather>> getWeather(String token, String communityId) {
        return remoteApi.getCurrentWeather(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<List<Ad>>> listBirthdayAds(String token) {
        return remoteApi.getBirthdayAds(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<List<Lock>>> listVisitorAvailableLocks(String token, String communityId, String buildingNo, String roomNo) {
        return remoteApi.getVisitorAvailableLocks(BEARER_PREFIX + token, communityId, buildingNo, roomNo);
    }

    /**
     * Sends only the SignBean, with no Authorization value. signIn and register do the same
     * through their own calls.
     */
    @Override
    public Flowable<BaseModel<SignModel>> loginWithCode(SignBean payload) {
        return remoteApi.loginWithVerificationCode(payload);
    }

    @Override
    public Flowable<BaseModel<SignModel>> register(SignBean payload) {
        // No token, same as loginWithCode.
        return remoteApi.registerUser(payload);
    }

    @Override
    public Flowable<BaseModel<String>> syncWechatAuthInfo(String token, Map<String, String> params) {
        return remoteApi.syncWechatAuthInfo(BEARER_PREFIX + token, params);
    }

    @Override
    public Flowable<BaseModel<PageModel<ActivityModel>>> listActivities(String token, int page, int size) {
        return remoteApi.getActivities(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<BaseModel<String>> signExpress(String token, String expressId) {
        return remoteApi.signExpress(BEARER_PREFIX + token, expressId);
    }

    @Override
    public Flowable<BaseModel<String>> postActivityComment(String token, HashMap<String, String> payload) {
        return remoteApi.postActivityComment(BEARER_PREFIX + token, payload);
    }

    /**
     * Sends a single log directly. Unlike the two batch uploads, nothing is deleted locally
     * afterwards.
     */
    @Override
    public Flowable<BaseModel<String>> uploadLockLog(String token, LockLog log) {
        return remoteApi.reportLockEvent(BEARER_PREFIX + token, log);
    }

    @Override
    public Flowable<BaseModel<IDCard>> getMarkedCertification(String token) {
        return remoteApi.getMarkedCertification(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Merchant>> getMerchant(String token, String id) {
        return remoteApi.getMerchant(BEARER_PREFIX + token, id);
    }

    @Override
    public Flowable<BaseModel<HumanFaceCard>> updateFaceCard(String url, String token, UpdateFaceModel payload) {
        // url is passed first and unchanged; only token gets the prefix.
        return remoteApi.uploadFaceModel(url, BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> submitInvoice(String token, InvoiceBean payload) {
        return remoteApi.createElectricInvoiceOrder(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<List<CertModel>>> listCerts(String token, String communityId) {
        return remoteApi.getCommunityAuthAddresses(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<String>> submitVote(String token, Vote payload) {
        return remoteApi.confirmVote(BEARER_PREFIX + token, payload);
    }

    /**
     * Same CertBean payload as validateParkResident but calls validateResident.
     */
    @Override
    public Flowable<BaseModel<String>> validateResident(String token, CertBean payload) {
        return remoteApi.validateResident(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<PageModel<Message>>> listMessages(String token, int page, int size) {
        return remoteApi.getMessages(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<BaseModel<String>> getAuthName(String token) {
        return remoteApi.getAuthName(BEARER_PREFIX + token);
    }

    /**
     * The AccessControlBean is sent to applyForLock unchanged.
     */
    @Override
    public Flowable<BaseModel<String>> submitAccessControl(String token, AccessControlBean payload) {
        return remoteApi.applyForLock(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> getAuthStatus(String token) {
        return remoteApi.getAuthStatus(BEARER_PREFIX + token);
    }

    /**
     * The reply is a map of string keys to string values, passed through without reading it.
     */
    @Override
    public Flowable<BaseModel<HashMap<String, String>>> getPaymentChannels(String userToken, String communityId) {
        return remoteApi.getPaymentChannels(BEARER_PREFIX + userToken, communityId);
    }

    @Override
    public Flowable<BaseModel<List<AccessControlModel>>> listAccessControls(String url, String token) {
        // url goes through unchanged, same as in updateFaceCard.
        return remoteApi.getAccessControlsByUrl(url, BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Visitor>> getVisitor(String userToken, String visitorId) {
        return remoteApi.getVisitor(BEARER_PREFIX + userToken, visitorId);
    }

    /**
     * Returns ads keyed by string. listAdsByPlace asks for one place's list instead.
     */
    @Override
    public Flowable<BaseModel<Map<String, Ad>>> getHomeValueAds(String token) {
        return remoteApi.getHomeValueAds(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Ad>> getUnlockAd(String token) {
        return remoteApi.getUnlockAd(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> openCcbEbankEntrance(String token) {
        return remoteApi.openCcbEbankEntrance(BEARER_PREFIX + token);
    }

    /**
     * Sends no token, only the SignBean.
     */
    @Override
    public Flowable<BaseModel<String>> resetPassword(SignBean payload) {
        return remoteApi.resetPassword(payload);
    }

    @Override
    public Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeeds(String token, int pageNum, int pageSize) {
        return remoteApi.getFeeds(BEARER_PREFIX + token, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseModel<List<ShoppingBusinessModel>>> listShoppingBusinesses(String token, String communityId) {
        return remoteApi.getHomeCategoryBusinesses(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<LookForHelperResult>> lookForHelper(String token, String suggestionId) {
        return remoteApi.getLookForHelperResult(BEARER_PREFIX + token, suggestionId);
    }

    @Override
    public Flowable<BaseModel<List<ActivityPartner>>> listActivityPartners(String token, String activityId) {
        return remoteApi.getActivityParticipants(BEARER_PREFIX + token, activityId);
    }

    @Override
    public Flowable<BaseModel<List<PropertyFee>>> listPropertyFees(String token, String householdId) {
        return remoteApi.getAllUnpaidPropertyFees(BEARER_PREFIX + token, householdId);
    }

    @Override
    public Flowable<BaseModel<List<PropertyService>>> listPropertyServices(String token) {
        return remoteApi.getHomepagePropertyServices(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> markFeedRead(String token, String feedId) {
        return remoteApi.markFeedRead(BEARER_PREFIX + token, feedId);
    }

    @Override
    public Flowable<BaseModel<Coupon>> getCoupon(String userToken, String couponId) {
        return remoteApi.getCouponDetail(BEARER_PREFIX + userToken, couponId);
    }

    @Override
    public Flowable<BaseModel<HumanFaceCard>> getFaceCard(String url, String token) {
        // url goes through unchanged, same as in updateFaceCard.
        return remoteApi.getHumanFaceCardByUrl(url, BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<PageModel<Coupon>>> listCoupons(String token, int pageNum, int pageSize) {
        return remoteApi.getCouponCenter(BEARER_PREFIX + token, pageNum, pageSize);
    }

    /**
     * URLEncoder applies form encoding, so a space becomes '+' and '/' becomes %2F; for example "a
     * b/c" becomes "a+b%2Fc". The server therefore receives the redirect as one escaped value.
     */
    @Override
    public Flowable<BaseModel<String>> getPhSignUrl(String token, String redirectUrl) {
        // UTF-8 is a charset every Java runtime must support, so the catch branch is not expected
        // to run. A null redirectUrl throws NullPointerException here, synchronously, before any
        // Flowable exists.
        try {
            redirectUrl = URLEncoder.encode(redirectUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return remoteApi.getPhSignUrl(BEARER_PREFIX + token, redirectUrl);
    }

    @Override
    public Flowable<BaseModel<String>> replyFeedback(String token, FeedbackReplyBean payload) {
        return remoteApi.replyFeedback(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> participateActivity(String token, HashMap<String, String> payload) {
        return remoteApi.participateActivity(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<Boolean> uploadPendingLockLogsByKey(String token, String correlationId) {
        // Created per call and shared by both steps, as in uploadPendingLockLogs.
        List<LockLog> unuploadedLock = new ArrayList<>();
        // Same upload-then-delete flow as uploadPendingLockLogs, limited to the logs the local source
        // returns for correlationId.
        return localDao.loadUnuploadedLockLogsByKey(correlationId).flatMap(new Function<List<LockLog>, Publisher<BaseModel<String>>>() {
            @Override
            public Publisher<BaseModel<String>> apply(List<LockLog> lockLogs) throws Exception {
                // Copied so the delete step can read the correlation id back from the loaded logs.
                unuploadedLock.addAll(lockLogs);
                return remoteApi.reportLockEventsBatch("Bearer " + token, unuploadedLock);
            }
        }).flatMap(new Function<BaseModel<String>, Publisher<Boolean>>() {
            @Override
            public Publisher<Boolean> apply(BaseModel<String> s) throws Exception {
                //删除本地缓存日志
                if (s.isSuccessful() && !unuploadedLock.isEmpty()) {
                    // The delete key is read from the first loaded log, not taken from the
                    // correlationId argument. The two differ only if localDao returned logs whose
                    // correlation id differs from the one asked for.
                    return localDao.deleteLockLogsByKey(unuploadedLock.get(0).getCorrelationid());
                } else {
                    throw new Exception("del local error");
                }
            }
        });
    }

    @Override
    public Flowable<BaseModel<Comment>> postComment(String token, CommentBean payload) {
        return remoteApi.postFeedComment(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<List<HistoryVisitorBean>>> listHistoryVisitors(String token) {
        return remoteApi.getInviterVisitorHistory(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<SuggestionList>> listSuggestions(String token, String type, int page, int size) {
        return remoteApi.getSuggestionList(BEARER_PREFIX + token, type, page, size);
    }

    @Override
    public Flowable<BaseModel<List<String>>> listAreaLevel2(String token, String communityId, String buildingNo) {
        return remoteApi.getAreaLevel2(BEARER_PREFIX + token, communityId, buildingNo);
    }

    /**
     * Sends no token. Unlike loginOneKey, only the SignBean goes out.
     */
    @Override
    public Flowable<BaseModel<SignModel>> signIn(SignBean payload) {
        return remoteApi.login(payload);
    }

    @Override
    public Flowable<BaseModel<String>> markMessageRead(String token, String messageId) {
        return remoteApi.markMessageRead(BEARER_PREFIX + token, messageId);
    }

    @Override
    public Flowable<BaseModel<PageModel<Feedback>>> listFeedbacks(String token, int pageNum, int pageSize) {
        return remoteApi.getFeedbackList(BEARER_PREFIX + token, pageNum, pageSize);
    }

    /**
     * Submits through the rent-resume call, the same family as listLockApplies.
     */
    @Override
    public Flowable<BaseModel<String>> submitLockApply(String token, LockApplyBean payload) {
        return remoteApi.submitRentResume(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> getPinhuiCouponCount(String token) {
        return remoteApi.getPinhuiCouponCount(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<PageModel<Visitor>>> listVisitors(String token, int pageNum, int pageSize) {
        return remoteApi.getInviterVisitors(BEARER_PREFIX + token, pageNum, pageSize);
    }

    /**
     * Sends no token and receives a SignModel. confirmInviteResult sends the same InviteConfirm
     * type with a token and returns only a string.
     */
    @Override
    public Flowable<BaseModel<SignModel>> confirmInvite(InviteConfirm payload) {
        return remoteApi.confirmInviteBeforeLogin(payload);
    }

    @Override
    public Flowable<BaseModel<List<Ad>>> listAds(String token) {
        return remoteApi.getCouponAds(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<String>> getFeedText(String token, String feedId) {
        return remoteApi.getFeedTextById(BEARER_PREFIX + token, feedId);
    }

    @Override
    public Flowable<BaseModel<Announcement>> getAnnouncement(String token, String announcementId) {
        return remoteApi.getAnnouncement(BEARER_PREFIX + token, announcementId);
    }

    /**
     * versionCode is passed as an int to checkAppUpdate, and the UpdateModel reply is returned
     * unread.
     */
    @Override
    public Flowable<BaseModel<UpdateModel>> checkUpdate(String token, int versionCode) {
        return remoteApi.checkAppUpdate(BEARER_PREFIX + token, versionCode);
    }

    /**
     * Calls deleteVisitor. cancelVisitor takes the same kind of id but calls cancelVisitor.
     */
    @Override
    public Flowable<BaseModel<String>> deleteVisitor(String userToken, String visitorId) {
        return remoteApi.deleteVisitor(BEARER_PREFIX + userToken, visitorId);
    }

    @Override
    public Flowable<BaseModel<ArrayList<CertModel>>> listWechatAuthAddresses(String token, String communityId) {
        return remoteApi.getWechatAuthAddresses(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<PageModel<Express>>> listExpresses(String token, int pageNum, int pageSize) {
        return remoteApi.getExpressList(BEARER_PREFIX + token, pageNum, pageSize);
    }

    @Override
    public Flowable<BaseModel<BankOrderBean>> listFinanceProducts(String token, String communityId) {
        return remoteApi.getFinanceProducts(BEARER_PREFIX + token, communityId);
    }

    /**
     * params is forwarded as is. closeBhAccount and queryBhTrades forward their maps the same way.
     */
    @Override
    public Flowable<BaseModel<String>> sendBhSmsCode(String token, Map<String, String> params) {
        return remoteApi.sendBhSmsCode(BEARER_PREFIX + token, params);
    }

    @Override
    public Flowable<BaseModel<String>> closeBhAccount(String token, Map<String, String> params) {
        return remoteApi.closeBhAccount(BEARER_PREFIX + token, params);
    }

    @Override
    public Flowable<BaseModel<BHTradeResult>> queryBhTrades(String token, Map<String, String> params) {
        return remoteApi.queryBhTrades(BEARER_PREFIX + token, params);
    }

    @Override
    public Flowable<BaseModel<Coupon>> getOwnedCoupon(String userToken, String couponId) {
        return remoteApi.getOwnedCoupon(BEARER_PREFIX + userToken, couponId);
    }

    @Override
    public Flowable<BaseModel<String>> cancelVisitor(String token, String visitorId) {
        return remoteApi.cancelVisitor(BEARER_PREFIX + token, visitorId);
    }

    @Override
    public Flowable<BaseModel<List<Ad>>> listAdsByPlace(String userToken, String place) {
        return remoteApi.getHomeValueAdsByType(BEARER_PREFIX + userToken, place);
    }

    /**
     * Sends the Welfare item and receives a WelfareBean, not a Welfare.
     */
    @Override
    public Flowable<BaseModel<WelfareBean>> claimWelfare(String token, Welfare welfare) {
        return remoteApi.deliverWelfare(BEARER_PREFIX + token, welfare);
    }

    @Override
    public Flowable<BaseModel<PageModel<Coupon>>> listAvailableCoupons(String token, String merchantId) {
        return remoteApi.getMerchantCoupons(BEARER_PREFIX + token, merchantId);
    }

    @Override
    public Flowable<BaseModel<String>> getUploadSignature(String token, String cosPath) {
        return remoteApi.getUploadSignature(BEARER_PREFIX + token, cosPath);
    }

    @Override
    public Flowable<BaseModel<String>> updateLockApply(String token, LockApplyBean payload) {
        return remoteApi.submitLockAuthResume(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<List<PropertyService>>> listServices(String token) {
        return remoteApi.getAllPropertyServices(BEARER_PREFIX + token);
    }

    /**
     * Sends no token; only inviteCode goes out.
     */
    @Override
    public Flowable<BaseModel<String>> sendInviteValidationCode(String inviteCode) {
        return remoteApi.sendInviteValidationCode(inviteCode);
    }

    @Override
    public Flowable<BaseModel<String>> cancelResident(String token, String householdId) {
        return remoteApi.cancelResident(BEARER_PREFIX + token, householdId);
    }

    /**
     * The image part is forwarded to recognizeIdImage, and the reply carries an OcrResult.
     */
    @Override
    public Flowable<BaseModel<OcrResult>> recognizeCard(String userToken, MultipartBody.Part body) {
        return remoteApi.recognizeIdImage(BEARER_PREFIX + userToken, body);
    }

    @Override
    public Flowable<BaseModel<ActivityModel>> getActivity(String userToken, String activityId) {
        return remoteApi.getActivity(BEARER_PREFIX + userToken, activityId);
    }

    @Override
    public Flowable<BaseModel<LockInfo>> getLockInfo(String token, String deviceId) {
        return remoteApi.getLockInfo(BEARER_PREFIX + token, deviceId);
    }

    @Override
    public Flowable<BaseModel<List<LockPayPre>>> listLockPayPres(String token, String communityId) {
        return remoteApi.getLockPayPreview(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<List<RoomModel>>> listRooms(String token, String communityId, String buildId) {
        return remoteApi.getRoomsInBuilding(BEARER_PREFIX + token, communityId, buildId);
    }

    @Override
    public Flowable<BaseModel<String>> authorizeWechat(String token, WechatAuthParam param) {
        return remoteApi.syncAppAuthToWechat(BEARER_PREFIX + token, param);
    }

    /**
     * Filters by community, building and room through getRentResumeList. listLockApplications
     * filters by community only and uses the lock-auth-resume call.
     */
    @Override
    public Flowable<BaseModel<List<LockApply>>> listLockApplies(String token, String communityId, String buildingNo, String roomNo) {
        return remoteApi.getRentResumeList(BEARER_PREFIX + token, communityId, buildingNo, roomNo);
    }

    @Override
    public Flowable<BaseModel<String>> reportAdEvent(String userToken, AdEventBean payload) {
        // payload.getType() is sent as a separate argument and also stays inside the payload.
        // payload must therefore be non-null, because getType() is read before any request is
        // built.
        return remoteApi.reportAdEvent(BEARER_PREFIX + userToken, payload.getType(), payload);
    }

    @Override
    public Flowable<BaseModel<String>> submitFinanceProductApply(String token, List<ProductsUpload> payload) {
        return remoteApi.submitFinanceProductApply(BEARER_PREFIX + token, payload);
    }

    /**
     * Same argument order as postToUrl; the difference lies only in the delegated call,
     * postToUrlJson.
     */
    @Override
    public Flowable<BaseModel<String>> postJsonToUrl(String url, String token) {
        return remoteApi.postToUrlJson(url, BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<Boolean>> checkPhoneInRoom(String token, String communityId, String buildingNo, String roomNo, String phone) {
        // phone travels in the request body as a PhoneBean; the other three values go as separate
        // arguments.
        return remoteApi.checkPhoneInRoom(BEARER_PREFIX + token, communityId, buildingNo, roomNo, new PhoneBean(phone));
    }

    /**
     * Returns the same Lock list type as listLocks, but nothing is cached in the local table.
     */
    @Override
    public Flowable<BaseModel<List<Lock>>> listLocksForUser(String token, String communityId) {
        return remoteApi.getAvailableLocks(BEARER_PREFIX + token, communityId);
    }

    @Override
    public Flowable<BaseModel<String>> submitFeedback(String token, FeedbackBean payload) {
        return remoteApi.submitFeedback(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<Boolean>> checkTdRoom(String token, String communityId, String buildId, String roomId) {
        return remoteApi.checkTdRoom(BEARER_PREFIX + token, communityId, buildId, roomId);
    }

    @Override
    public Flowable<BaseModel<PageModel<Invoice>>> listInvoices(String token, int pageNum, int pageSize) {
        return remoteApi.getIssuedInvoices(BEARER_PREFIX + token, pageNum, pageSize);
    }

    /**
     * The only call that goes through lockRemoteApi. The reply is rebuilt as a BaseModel of
     * LockModel using the same field mapping as listLocks, and nothing is written to the database.
     */
    @Override
    public Flowable<BaseModel<LockModel>> getLockModel(String token, String lockId) {
        // map runs once per reply. A ParseException from the date parse fails the stream instead
        // of returning a model.
        return lockRemoteApi.getLock("Bearer " + token, lockId).map(new Function<BaseModel<Lock>, BaseModel<LockModel>>() {
            @Override
            public BaseModel<LockModel> apply(BaseModel<Lock> lockModelBaseModel) throws Exception {
                // A new wrapper is needed because the payload type changes. Only code and message
                // are copied across from the original.
                BaseModel<LockModel> model = new BaseModel<>();
                model.setCode(lockModelBaseModel.getCode());
                model.setMessage(lockModelBaseModel.getMessage());
                Lock lock = lockModelBaseModel.getData();
                // With null data the returned model still carries code and message, but its data
                // stays null.
                if (lock != null) {
                    LockModel lockModel = new LockModel();
                    lockModel.setDeviceId(lock.getDeviceid());
                    lockModel.setLockId(lock.getUuid());
                    // Same lock as in listLocks, because the formatter is shared.
                    synchronized (dateFormat) {
                        lockModel.setCacheDate(dateFormat.parse(lock.getCache_end_time()));
                    }
                    lockModel.setDhAccess(lock.getDhpassword());
                    lockModel.setDhBuildingNo(lock.getDhbuildingno());
                    lockModel.setDhUnitId(lock.getDhunitid());
                    lockModel.setRemarks(lock.getRemarks());
                    model.setData(lockModel);
                }

                return model;
            }
        });
    }

    @Override
    public Flowable<BaseModel<SignModel>> setPreferredCommunity(String token, String city, String communityId) {
        return remoteApi.setPreferredCommunity(BEARER_PREFIX + token, city, communityId);
    }

    @Override
    public Flowable<BaseModel<Feedback>> getFeedback(String token, String id) {
        return remoteApi.getFeedback(BEARER_PREFIX + token, id);
    }

    @Override
    public Flowable<BaseModel<PageModel<Payment>>> listPayments(String token, int page, int size) {
        return remoteApi.getUninvoicedPayments(BEARER_PREFIX + token, page, size);
    }

    /**
     * Local read, but the result comes wrapped in BaseModel like the remote replies.
     */
    @Override
    public Flowable<BaseModel<List<LockModel>>> listLockModels() {
        return localDao.loadLockModels();
    }

    @Override
    public Flowable<BaseModel<String>> getCustomUrl(String token, String redirectUrl) {
        // Encoded the same way as in getPhSignUrl; the raw value is sent only if encoding throws.
        try {
            redirectUrl = URLEncoder.encode(redirectUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return remoteApi.getCustomUrl(BEARER_PREFIX + token, redirectUrl);
    }

    /**
     * Takes the same arguments as getCommunity but calls getNearbyCommunities and returns a
     * NearbyCommunityModel instead of one Community.
     */
    @Override
    public Flowable<BaseModel<NearbyCommunityModel>> findNearbyCommunity(String token, String city, String longitude, String latitude) {
        return remoteApi.getNearbyCommunities(BEARER_PREFIX + token, city, longitude, latitude);
    }

    @Override
    public Flowable<BaseModel<PageModel<AimiFeed>>> listFeedItems(String token, int page, int size) {
        return remoteApi.getHomeFeeds(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<Boolean> sendRegisterValidationCode(String phone) {
        // The phone argument is wrapped as a PhoneBean body. No Authorization header is sent.
        return remoteApi.sendRegisterValidationCode(new PhoneBean(phone)).map(new Function<BaseModel<String>, Boolean>() {
            @Override
            public Boolean apply(@io.reactivex.annotations.NonNull BaseModel<String> stringBaseModel) throws Exception {
                // A null reply counts as false rather than an error; transport failures still
                // arrive as onError.
                return stringBaseModel != null && stringBaseModel.isSuccessful();
            }
        });
    }

    @Override
    public Flowable<BaseModel<String>> getResourceByUrl(String token, String path) {
        // path is appended unchanged to the fixed host prefix, so it needs a leading '/'. Without
        // one, its first segment would join the host name.
        String access = "https://api.server.example" + path;
        return remoteApi.getResourceByUrl(BEARER_PREFIX + token, access);
    }

    @Override
    public Flowable<BaseModel<CertConfirm>> prevalidateResident(String token, PreCertBean preCertBean) {
        return remoteApi.prevalidateResident(BEARER_PREFIX + token, preCertBean);
    }

    @Override
    public Flowable<BaseModel<String>> getAimiH5SignUrl(String token, String redirectUrl) {
        // Encoded the same way as in getPhSignUrl before being passed on.
        try {
            redirectUrl = URLEncoder.encode(redirectUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return remoteApi.getAimiH5SignUrl(BEARER_PREFIX + token, redirectUrl);
    }

    @Override
    public Flowable<BaseModel<List<CertModel>>> listCertsByType(String token, String communityId, String func) {
        return remoteApi.getCommunityAuthAddressesByFunc(BEARER_PREFIX + token, communityId, func);
    }

    /**
     * Unlike signIn and loginWithCode, this login sends a prefixed token as well as the payload.
     */
    @Override
    public Flowable<BaseModel<SignModel>> loginOneKey(String token, OneKeyLoginBean payload) {
        return remoteApi.oneKeyLogin(BEARER_PREFIX + token, payload);
    }

    /**
     * Remote request only. No local lock log is written here.
     */
    @Override
    public Flowable<BaseModel<String>> openLock(String userToken, String lockId) {
        return remoteApi.openLock(BEARER_PREFIX + userToken, lockId);
    }

    @Override
    public Flowable<BaseModel<List<CertModel>>> listAllAuthAddresses(String token) {
        return remoteApi.getCommunityAuthAddressesAll(BEARER_PREFIX + token);
    }

    @Override
    public Flowable<BaseModel<SignModel>> updateUserName(String token, SignBean payload) {
        return remoteApi.updateUserName(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<String>> verifyGoldenKeySuggestion(String token, ComfirmCheckBean payload) {
        return remoteApi.verifyGoldenKeySuggestion(BEARER_PREFIX + token, payload);
    }

    @Override
    public Flowable<BaseModel<Community>> getCommunity(String token, String city, String longitude, String latitude) {
        return remoteApi.getCommunityByLocation(BEARER_PREFIX + token, city, longitude, latitude);
    }

    @Override
    public Flowable<BaseModel<PageModel<Vote>>> listVotes(String token, int page, int size) {
        return remoteApi.getVotes(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<List<LockLog>> listLockLogs(String correlationId) {
        // Local only; the same source that uploadPendingLockLogsByKey uploads from.
        return localDao.loadUnuploadedLockLogsByKey(correlationId);
    }

    @Override
    public Flowable<BaseModel<String>> deleteFeedComment(String token, String commentId) {
        return remoteApi.deleteFeedComment(BEARER_PREFIX + token, commentId);
    }

    /**
     * city and communityName are sent unchanged to searchCommunityInfos, and the reply lists the
     * nested CommunityInfo type.
     */
    @Override
    public Flowable<BaseModel<List<NearbyCommunityModel.CommunityInfo>>> listCommunityInfos(String token, String city, String communityName) {
        return remoteApi.searchCommunityInfos(BEARER_PREFIX + token, city, communityName);
    }

    /**
     * Calls getPaymentList. listPayments pages through getUninvoicedPayments instead.
     */
    @Override
    public Flowable<BaseModel<PageModel<Payment>>> listPaymentHistory(String token, int page, int size) {
        return remoteApi.getPaymentList(BEARER_PREFIX + token, page, size);
    }

    @Override
    public Flowable<BaseModel<LockModel>> getLockDetail(String deviceId) {
        // Local lookup by deviceId; getLockModel fetches the remote copy instead.
        return localDao.loadLockModel(deviceId);
    }
}

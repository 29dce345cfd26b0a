/*
 * Declares the app's backend HTTP API as a Retrofit interface. Each method maps to one relative
 * path on the server, and most send their arguments as form-encoded POST fields. Results come back
 * as RxJava Observables, and the Retrofit RxJava adapter only runs the request once something
 * subscribes. Some endpoints wrap their payload in ApiResponse while others deserialize straight
 * into a bean, list, String or Integer. So the declared return type must match the body the server
 * actually sends. The exceptions are a few GET calls with query parameters, one multipart upload
 * and an absolute-URL fetch.
 */
package app.network.api;

import com.galrator.xiaoxiake.data.CheckInvitationCodeBean;
import com.galrator.xiaoxiake.data.CheckPowerBean;
import com.galrator.xiaoxiake.data.CommissionStatisticsBean;
import com.galrator.xiaoxiake.data.GetHelpCodeBean;
import com.galrator.xiaoxiake.data.GetUidByCodeBean;
import com.galrator.xiaoxiake.data.IntegrationDetailBean;
import com.galrator.xiaoxiake.data.InviteBean;
import com.galrator.xiaoxiake.data.LoginInfo;
import com.galrator.xiaoxiake.data.MarketBean;
import com.galrator.xiaoxiake.data.MessageBean;
import com.galrator.xiaoxiake.data.MobileBean;
import com.galrator.xiaoxiake.data.MyCommissionItemData;
import com.galrator.xiaoxiake.data.MyTeamInfoBean;
import com.galrator.xiaoxiake.data.MyTeamItemBean;
import com.galrator.xiaoxiake.data.NetProfitBean;
import com.galrator.xiaoxiake.data.NewRecord;
import com.galrator.xiaoxiake.data.NumberBean;
import com.galrator.xiaoxiake.data.OrderBean;
import com.galrator.xiaoxiake.data.OrderSummary;
import com.galrator.xiaoxiake.data.OrderTimeType;
import com.galrator.xiaoxiake.data.OrderType;
import com.galrator.xiaoxiake.data.Parent;
import com.galrator.xiaoxiake.data.PlatformRecordBean;
import com.galrator.xiaoxiake.data.PlatformStatisticsBean;
import com.galrator.xiaoxiake.data.PopupBean;
import com.galrator.xiaoxiake.data.ProductInfoBean;
import com.galrator.xiaoxiake.data.Review;
import com.galrator.xiaoxiake.data.Reward;
import com.galrator.xiaoxiake.data.RewardDetailedBean;
import com.galrator.xiaoxiake.data.RushInfo;
import com.galrator.xiaoxiake.data.ShareBean;
import com.galrator.xiaoxiake.data.ShareMoneyInfo;
import com.galrator.xiaoxiake.data.ShareMsgBean;
import com.galrator.xiaoxiake.data.TaskBean;
import com.galrator.xiaoxiake.data.Team;
import com.galrator.xiaoxiake.data.TweetsBean;
import com.galrator.xiaoxiake.data.TweetsCommentBean;
import com.galrator.xiaoxiake.data.Unread;
import com.galrator.xiaoxiake.data.UserInfo;
import com.galrator.xiaoxiake.data.UserVipDetail;
import com.galrator.xiaoxiake.data.UserWallet;
import com.galrator.xiaoxiake.data.WalletRecordBean;

import app.net.ApiResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 发送验证码
     * @param phone 手机
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/login/sendMsg")
    Observable<ApiResponse> sendLoginCode(@Field("phone") String phone);

    /**
     * 通过账号和验证码登录
     * @param phone 手机号
     * @param verifyCode 验证码
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("api/login/accountLogin")
    Observable<ApiResponse<LoginInfo>> loginWithAccount(@Field("phone") String phone,
                                                        @Field("password") String password,
                                                        @Field("verify_code") String verifyCode);

    /**
     * 微信授权登录
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("api/login/appWechat")
    Observable<ApiResponse<UserInfo>> loginWithWechat(@Field("tid") String tid,
                                                      @Field("unionid") String unionId,
                                                      @Field("nickname") String nickname,
                                                      @Field("sex") int sex,
                                                      @Field("headimgurl") String headImgUrl,
                                                      @Field("address") String address);

    /**
     * 获取用户的手机号
     * @param id 用户ID
     * @return 手机号
     */
    @FormUrlEncoded
    @POST("api/user/getMobile")
    Observable<MobileBean> getUserMobile(@Field("id") int id);

    /**
     * 提交用户意见反馈
     *
     * @param detail 用户反馈的具体内容
     * @param qq     用户提供的QQ账号
     * @param phone  用户提供的联系方式
     * @param name   用户提供的名称
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<String> submitFeedback(@Field("detail") String detail,
                                      @Field("qq") String qq,
                                      @Field("phone") String phone,
                                      @Field("name") String name);

    /**
     * 获取系统通知
     * @param page 页数
     * @param pageSize 每页数量
     * @return 系统消息
     */
    @FormUrlEncoded
    @POST("api/notice")
    Observable<List<NewRecord>> getNotices(@Field("page") int page,
                                           @Field("page_size") int pageSize);

    /**
     * 获取动态评论
     * @param tweetId 动态ID
     * @param page 页数
     * @param pageSize 每页条数
     * @return 动态评论信息
     */
    @FormUrlEncoded
    @POST("api/tweet/comments")
    Observable<ApiResponse<List<TweetsCommentBean>>> getTweetComments(@Field("tweet_id") int tweetId,
                                                                      @Field("page") int page,
                                                                      @Field("page_size") int pageSize);

    /**
     * 获取动态信息
     *
     * @param page     页数
     * @param pageSize 页数容量
     * @return 动态信息
     */
    @FormUrlEncoded
    @POST("api/tweet")
    Observable<ApiResponse<List<TweetsBean>>> getTweets(@Field("page") int page,
                                                        @Field("page_size") int pageSize);

    /**
     * 点赞和取消点赞
     */
    @FormUrlEncoded
    @POST("api/tweet/like")
    Observable<ApiResponse> likeTweet(@Field("pid") String pid,
                                      @Field("tweet_id") int tweetId,
                                      @Field("type") int isLike);

    /**
     * 评论
     *
     * @param pid            用户ID
     * @param tweetId        动态ID
     * @param commentContent 评论内容
     * @return 无返回数据
     */
    @FormUrlEncoded
    @POST("api/tweet/comment")
    Observable<ApiResponse> commentTweet(@Field("pid") String pid,
                                         @Field("tweet_id") int tweetId,
                                         @Field("comment_content") String commentContent);

    /**
     * 上传图片
     *
     * @param route 图片文件
     * @return 上传结果
     */
    @Multipart
    @POST("api/uploadImg")
    Observable<ResponseBody> uploadImage(@Part MultipartBody.Part route);

    /**
     * 获取网赚列表
     * @param pid 用户ID
     * @return 网赚列表
     */
    @FormUrlEncoded
    @POST("api/wz/getList")
    Observable<List<NetProfitBean>> getNetProfits(@Field("pid") String pid);

    /**
     * 获取网赚的任务信息
     * @param demandId 需求ID
     * @return 任务信息
     */
    @FormUrlEncoded
    @POST("api/wz/task")
    Observable<TaskBean> getTask(@Field("demand_id") int demandId);

    /**
     * 发送短信
     * @param msg 手机号
     * @return 发送结果
     */
    @FormUrlEncoded
    @POST("api/wz/sendMsg")
    Observable<ApiResponse> sendWzMessage(@Field("id") String msgId,
                                          @Field("mobile") String msg,
                                          @Field("is_new") String phoneNumbers);

    /**
     * 任务完成
     * @param pid 用户ID
     * @return 任务完成结果
     */
    @FormUrlEncoded
    @POST("api/user/wzTask")
    Observable<ApiResponse> completeWzTask(@Field("pid") String pid);

    /**
     * 获取积分流水
     *
     * @param page     页数
     * @param pageSize 每页大小
     * @return 积分流水
     */
    @FormUrlEncoded
    @POST("api/score/getScoreRecord")
    Observable<ApiResponse<List<IntegrationDetailBean>>> getScoreRecords(@Field("page") int page,
                                                                         @Field("page_size") int pageSize);

    /**
     * 积分兑换
     * @param type 兑换类型
     * @param num 兑换数量
     * @return 兑换状态
     */
    @FormUrlEncoded
    @POST("api/score/exchange")
    Observable<ApiResponse<String>> exchangeScore(@Field("type") int type,
                                                  @Field("num") int num);

    /**
     * Sends the period selector as the time_type form field and maps the body directly onto
     * PlatformStatisticsBean, with no ApiResponse wrapper. Any status or message fields the server
     * adds are therefore only visible if that bean declares them.
     */
    @FormUrlEncoded
    @POST("api/user/getWalletStatistics")
    Observable<PlatformStatisticsBean> getWalletStatistics(@Field("time_type") String timeType);

    /**
     * Same request shape as getWalletStatistics, a single time_type string, but posted to the
     * commission statistics path and read into CommissionStatisticsBean. Both calls take the
     * period as a String, so the caller decides its exact text value.
     */
    @FormUrlEncoded
    @POST("api/user/getCommissionStatistics")
    Observable<CommissionStatisticsBean> getCommissionStatistics(@Field("time_type") String timeType);

    /**
     * 获取团队信息
     * @param pid 用户ID
     */
    @FormUrlEncoded
    @POST("api/user/getTeamInfo")
    Observable<Team> getTeam(@Field("pid") String pid);

    /**
     * Posts to the same api/user/getTeamInfo path with the same pid field as getTeam. The only
     * difference is the target type, MyTeamInfoBean, so one response body feeds two models.
     * Changing this path or field affects both callers.
     */
    @FormUrlEncoded
    @POST("api/user/getTeamInfo")
    Observable<MyTeamInfoBean> getTeamInfo(@Field("pid") String pid);

    /**
     * Lists lower-level members one page at a time. The type filter is sent as a string, and page
     * and page_size control paging. The body is read as a bare JSON array of MyTeamItemBean, not
     * inside ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/user/getLowerInfo")
    Observable<List<MyTeamItemBean>> getLowerMembers(@Field("type") String type,
                                                     @Field("page") int page,
                                                     @Field("page_size") int pageSize);

    /**
     * Requests VIP detail for the user identified by pid and maps the body straight onto
     * UserVipDetail. A failure reported inside the body only shows up through that bean's own
     * fields.
     */
    @FormUrlEncoded
    @POST("api/user/getVipDetail")
    Observable<UserVipDetail> getVipDetail(@Field("pid") String pid);

    /**
     * Fetches wallet data for pid from api/user/wallet and deserializes it directly into
     * UserWallet, without the ApiResponse wrapper used by other calls.
     */
    @FormUrlEncoded
    @POST("api/user/wallet")
    Observable<UserWallet> getWallet(@Field("pid") String pid);

    @FormUrlEncoded
    @POST("api/user/getWalletRecord")
    Observable<List<PlatformRecordBean>> getWalletRecords(@Field("time_type") String itmeType,
                                                          @Field("page") int page,
                                                          @Field("page_size") int pageSize);

    /**
     * Pages through commission records with four form fields. time_type and settle are both passed
     * as strings, so the caller supplies their exact textual values. page and page_size drive
     * paging, and the body is a bare list of MyCommissionItemData.
     */
    @FormUrlEncoded
    @POST("api/user/getCommissionRecord")
    Observable<List<MyCommissionItemData>> getCommissionRecords(@Field("time_type") String timeType,
                                                                @Field("settle") String settle,
                                                                @Field("page") int page,
                                                                @Field("page_size") int pageSize);

    /**
     * 获取订单数据
     * @param pid 类型
     */
    @FormUrlEncoded
    @POST("api/order/summary")
    Observable<OrderSummary> getOrderSummary(@Field("type") int pid);

    /**
     * 获取订单列表
     * @param page 订单页数
     * @param pageSize 每页大小
     * @param orderStatus 订单状态
     * @return 订单列表
     */
    @FormUrlEncoded
    @POST("api/order/list")
    Observable<List<OrderBean>> getOrderList(@Field("page") int page,
                                             @Field("page_size") int pageSize,
                                             @OrderType @Field("order_status") String orderStatus,
                                             @OrderTimeType @Field("time_type") int timeType);

    /**
     * 搜索订单列表
     */
    @FormUrlEncoded
    @POST("api/order/list")
    Observable<List<OrderBean>> searchOrders(@Field("page") int page,
                                             @Field("page_size") int pageSize,
                                             @OrderType @Field("order_status") String orderStatus,
                                             @Field("order_sn") String orderSN);

    /**
     * Unlike most user calls here, this one wraps its NumberBean payload in ApiResponse.
     * Subscribers therefore receive the envelope and must unwrap the data themselves.
     */
    @FormUrlEncoded
    @POST("api/account/getMyData")
    Observable<ApiResponse<NumberBean>> getAccountData(@Field("pid") String pid);

    /**
     * 查看评论
     * @param pid 用户id
     * @return 评论数量
     */
    @FormUrlEncoded
    @POST("api/order/review")
    Observable<Integer> getReviewCount(@Field("pid") String pid);

    /**
     * 上传订单评论
     * @param orderSN 订单号
     * @param reviewPic 评论图片
     */
    @FormUrlEncoded
    @POST("api/order/uploadComment")
    Observable<ApiResponse> uploadOrderComment(@Field("order_sn") String orderSN,
                                               @Field("review_pic") String reviewPic);

    /**
     * 获取订单评论
     * @param pid 订单号
     * @return 评论链接
     */
    @FormUrlEncoded
    @POST("api/order/getCommentMedia")
    Observable<ApiResponse<String>> getCommentMedia(@Field("order_sn") String pid);

    /**
     * 获取订单评价
     * @param pid 订单号
     * @return 评价信息
     */
    @FormUrlEncoded
    @POST("api/order/getReview")
    Observable<Review> getReview(@Field("order_sn") String pid);

    /**
     * 获取奖励明细
     * @param pid 页数
     * @return 详情
     */
    @FormUrlEncoded
    @POST("api/user/getRewardDetail")
    Observable<List<RewardDetailedBean>> getRewardDetails(@Field("page") int pid,
                                                          @Field("page_size") int pageSize);

    /**
     * 获取奖励
     * @param pid 用户ID
     */
    @FormUrlEncoded
    @POST("api/user/getReward")
    Observable<Reward> getReward(@Field("pid") String pid);

    /**
     * 签到
     * @param pid 用户ID
     */
    @FormUrlEncoded
    @POST("api/user/signIn")
    Observable<ApiResponse> signIn(@Field("pid") String pid);

    /**
     * 检查是否有权限
     * @param pid 用户id
     * @return 权限
     */
    @FormUrlEncoded
    @POST("api/market/checkPower")
    Observable<ApiResponse<CheckPowerBean>> checkPower(@Field("pid") String pid);

    /**
     * 获取消息历史
     */
    @FormUrlEncoded
    @POST("api/jpush/getMsg")
    Observable<ApiResponse<List<MessageBean>>> getMessages(@Field("page") int page,
                                                           @Field("page_num") int pageNum);

    /**
     * 获取消息未读数量
     * @param pid 用户ID
     */
    @FormUrlEncoded
    @POST("api/jpush/getUnreadNum")
    Observable<ApiResponse<Unread>> getUnreadCount(@Field("pid") String pid);

    /**
     * 更新消息已读
     */
    @FormUrlEncoded
    @POST("api/jpush/read")
    Observable<ApiResponse> markMessageRead(@Field("msg_id") String id);

    /**
     * 获取弹窗
     */
    @FormUrlEncoded
    @POST("api/popup")
    Observable<List<PopupBean>> getPopups(@Field("pid") String pid);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("api/login/bindMobile")
    Observable<ApiResponse> bindMobile(@Field("phone") String phone,
                                       @Field("verify_code") String verifyCode);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/login/resetPassword")
    Observable<ApiResponse> resetPassword(@Field("phone") String phone,
                                          @Field("password") String newPwd,
                                          @Field("password_confirmation") String againPwd,
                                          @Field("verify_code") String verifyCode);

    /**
     * 创建推广链接
     */
    @FormUrlEncoded
    @POST("api/product/createPromUrl")
    Observable<ProductInfoBean> createPromUrl(@Field("tweet_id") int tweetId,
                                              @Field("goods_id") String goodsId);

    /**
     * goods_id is declared as a long named spuId. Retrofit turns it into its decimal text for the
     * form body, so 123L is sent as 123. is_share is sent the same way as an int, and the result
     * is wrapped in ApiResponse<ShareBean>.
     */
    @FormUrlEncoded
    @POST("api/shareBuy/sharePromUrl")
    Observable<ApiResponse<ShareBean>> getSharePromUrl(@Field("goods_id") long spuId,
                                                       @Field("is_share") int isShare);

    /**
     * Sends pid and goods_id, both as strings, to the decryption endpoint. The payload comes back
     * as a single String inside ApiResponse, so the caller must read it from the envelope.
     */
    @FormUrlEncoded
    @POST("api/shareBuy/sharePromUrlDecrypt")
    Observable<ApiResponse<String>> decryptSharePromUrl(@Field("pid") String pid,
                                                        @Field("goods_id") String goodsId);

    /**
     * Pages through share-purchase entries with page and page_size. The response is deserialized
     * as a bare list of ShareMoneyInfo.
     */
    @FormUrlEncoded
    @POST("api/shareBuy/list")
    Observable<List<ShareMoneyInfo>> getShareMoneyList(@Field("page") int page,
                                                       @Field("page_size") int pageSize);

    /**
     * Posts only the entered code and reads the reply directly into CheckInvitationCodeBean, with
     * no ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("api/user/checkVipCode")
    Observable<CheckInvitationCodeBean> checkVipCode(@Field("code") String code);

    /**
     * Sends the code together with a no_parent integer flag and maps the result directly onto
     * InviteBean. The flag goes over the wire as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/user/checkZeroParentCode")
    Observable<InviteBean> checkZeroParentCode(@Field("code") String code,
                                               @Field("no_parent") int noParent);

    /**
     * Takes code, temp_code and the same no_parent integer flag used by checkZeroParentCode, and
     * returns the resulting UserInfo wrapped in ApiResponse. Callers must supply all three fields,
     * since each one is a separate form key.
     */
    @FormUrlEncoded
    @POST("api/user/upZeroChange")
    Observable<ApiResponse<UserInfo>> changeZeroParentUser(@Field("code") String code,
                                                           @Field("temp_code") String tempCode,
                                                           @Field("no_parent") int noParent);

    /**
     * Requests a help code for pid from the friendHelp group of endpoints and deserializes the
     * body directly into GetHelpCodeBean.
     */
    @FormUrlEncoded
    @POST("api/friendHelp/getHelpCode")
    Observable<GetHelpCodeBean> getHelpCode(@Field("pid") String pid);

    /**
     * Looks up a uid from a code via api/friendHelp/getUidByCode and reads the reply straight into
     * GetUidByCodeBean.
     */
    @FormUrlEncoded
    @POST("api/friendHelp/getUidByCode")
    Observable<GetUidByCodeBean> fetchUidByCode(@Field("code") String code);

    /**
     * 好友助力
     */
    @FormUrlEncoded
    @POST("api/user/friendHelp")
    Observable<ApiResponse<String>> friendHelp(@Field("uid_object") String uidObject);

    /**
     * Posts pid to api/share/new and maps the body directly into ShareMsgBean, with no ApiResponse
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/share/new")
    Observable<ShareMsgBean> getShareMessage(@Field("pid") String pid);

    /**
     * 获取疯抢信息
     */
    @GET("api/market/rushGet")
    Observable<RushInfo> getRushInfo(@Query("spu") String spuId,
                                     @Query("mid") long pid);

    /**
     * 获取专区列表
     */
    @GET("api/market/listGet")
    Observable<List<MarketBean>> getMarketList(@Query("page") int page,
                                               @Query("page_num") int pageNum);

    /**
     * 检查专区验证码
     */
    @FormUrlEncoded
    @POST("api/market/checkCode")
    Observable<ApiResponse> checkMarketCode(@Field("sys_id") int sysId,
                                            @Field("code") String code);

    /**
     * 检查是否无上级
     */
    @FormUrlEncoded
    @POST("api/user/isNoParent")
    Observable<Parent> checkNoParent(@Field("tid") int pid,
                                     @Field("pid") String parentId);

    /**
     * 提交用户变更
     */
    @FormUrlEncoded
    @POST("api/user/upChange")
    Observable<ApiResponse<String>> submitUserChange(@Field("change_id") String changeId);

    /**
     * 网赚校验码
     */
    @FormUrlEncoded
    @POST("api/wz/checkCode")
    Observable<ApiResponse> checkCode(@Field("code") String code);

    /**
     * 查看用户金额记录
     * @param page 页数
     * @param pageSize 每页大小
     */
    @FormUrlEncoded
    @POST("api/user/amountShow")
    Observable<List<WalletRecordBean>> getWalletAmounts(@Field("type") int type,
                                                        @Field("page") int page,
                                                        @Field("page_size") int pageSize);

    /**
     * 连接请求
     *
     * @param url 待连接的网址
     */
    @GET
    Observable<ResponseBody> getByUrl(@Url String url);
}

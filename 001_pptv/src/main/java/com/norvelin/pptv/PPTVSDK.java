/*
 * Connects the Vas framework to the PPTV agent through one shared instance that holds the current
 * login state. init takes the host activity and game id, hooks activity lifecycle events to the
 * floating view and exit dialog, registers switch-account and logout listeners, and then starts
 * the agent. A PPTV login or switch returns a user id, bound name and session id, which VasModel
 * exchanges for a Vas user; the Vas uid then gates pay(). Payment first creates a Vas order, then
 * opens the PPTV pay screen with that order id, and each outcome goes to the matching VasSDK
 * callback.
 */
package com.norvelin.pptv;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.pptv.vassdk.agent.PptvVasAgent;
import com.pptv.vassdk.agent.listener.ExitDialogListener;
import com.pptv.vassdk.agent.listener.LoginListener;
import com.pptv.vassdk.agent.listener.LogoutListener;
import com.pptv.vassdk.agent.listener.PayListener;
import com.pptv.vassdk.agent.listener.SwitchAccountListener;
import com.pptv.vassdk.agent.model.LoginResult;
import com.pptv.vassdk.agent.model.PayResult;
import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.apiadapter.VasLoginListener;
import com.norvelin.vassdk.apiadapter.VasPayListener;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.model.VasModel;
import com.norvelin.vassdk.util.VasStatisticUtil;

public class PPTVSDK {

    /**
     * Created lazily by getInstance; every plugin reaches this same object, so the fields below
     * are shared state.
     */
    private static PPTVSDK instance = null;
    /**
     * Taken from VasSDK in init; login, exit, pay and the lifecycle hooks all use it, so init must
     * run first.
     */
    private Activity mActivity;
    private String mPPTVGameId;
    /**
     * PPTV-side identity from the last login or switch; empty until then and after logout.
     */
    private String mCpUid = "";
    private String mCpAccount = "";
    private String mCpToken = "";
    /**
     * Vas-side identity returned by vasLogin; pay() treats an empty mUid as not logged in.
     */
    private String mUid = "";
    private String mAccount = "";
    private VasUserInfo mVasUserInfo = null;

    private PPTVSDK() {

    }

    public static PPTVSDK getInstance() {
        if (instance == null) {
            instance = new PPTVSDK();
        }
        return instance;
    }

    public void init() {
        // Both values are read before channelInit because the agent listeners and
        // PptvVasAgent.init use them.
        mActivity = VasSDK.getInstance().getActivity();
        mPPTVGameId = VasSDKConfig.getInstance().getConfig("GAMEID");

        VasSDK.getInstance().setActivityListener(new ActivityAdapter() {

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
                // The floating view is shown again on every resume of the host activity.
                PptvVasAgent.showFloatingView(mActivity);
            }

            @Override
            public void onDestroy() {
                PptvVasAgent.releseFloatViewWindow();
            }

            @Override
            public boolean onBackPressed() {
                // Back press opens the agent's exit dialog; the exit result arrives later through
                // the exit callback.
                exit();
                return false;
            }

        });

        // Runs after the lifecycle hooks are set, so the agent is started last.
        channelInit();
    }

    private void channelInit() {
        //切换账号监听
        PptvVasAgent.setSwitchAccountListener(new SwitchAccountListener() {

            @Override
            public void onSwitchAccountSuccess(LoginResult result) {
                // Same exchange as in login(): the PPTV session id fills both token arguments of
                // vasLogin, and only a successful Vas login updates mUid, mAccount and
                // mVasUserInfo.
                mCpUid = result.getUserId();
                mCpAccount = result.getBindUsrName();
                mCpToken = result.getSessionId();
                Log.i("pptvsdk-switchAccount", "uid:" + mCpUid);
                Log.i("pptvsdk-switchAccount", "account:" + mCpAccount);

                VasModel.getInstance(mActivity).vasLogin(mCpUid, mCpAccount,
                        mCpToken, mCpToken, new VasLoginListener() {
                            @Override
                            public void loginSuccess(VasUserInfo vasUserInfo) {
                                mUid = vasUserInfo.getUid();
                                mAccount = vasUserInfo.getUserName();
                                mVasUserInfo = vasUserInfo;
                                // The result goes to the switch-account callback, not the login
                                // callback.
                                VasSDK.getInstance().getVasSwitchAccountCallback()
                                        .onSuccess(vasUserInfo);
                            }

                            @Override
                            public void loginFail(String message) {
                                VasSDK.getInstance().getVasSwitchAccountCallback()
                                        .onFailed(message, "");
                            }
                        });
            }

            @Override
            public void onSwitchAccountFail() {
                VasSDK.getInstance().getVasSwitchAccountCallback().onFailed("切换账号失败！",
                        "切换账号失败！");
            }

            @Override
            public void onSwitchAccountCancel() {
                VasSDK.getInstance().getVasSwitchAccountCallback().onCancel();
            }
        });

        //注销监听
        PptvVasAgent.setLogoutListener(new LogoutListener() {

            @Override
            public void onLogoutSuccess() {
                // A PPTV logout clears local state through logout(), which also reports success to
                // the game.
                logout();
            }

            @Override
            public void onLogoutFail(String msg) {
                VasSDK.getInstance().getVasLogoutCallback().onFailed(msg, "注销失败");
            }
        });

        // Listeners are registered before the agent starts; the init callback reports success as
        // soon as this call returns, without waiting for any agent result.
        PptvVasAgent.init(mActivity, mPPTVGameId, false);
        VasSDK.getInstance().getVasInitCallback().onSuccess();
    }

    /**
     * Opens the PPTV login screen; on success the PPTV user is exchanged for a Vas user, which is
     * stored and passed to the login callback, while a Vas failure or a PPTV cancel reaches the
     * callback as onFailed or onCancel.
     */
    public void login() {
        PptvVasAgent.startLoginActivity(mActivity, new LoginListener() {

            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                // 这里是loginResult是PPTVSdk返回的用户信息 cp拿到这些回去登录他们自己服务器做CP相关操作
                mCpUid = loginResult.getUserId();
                // Stored before the Vas exchange, so these fields hold the PPTV user even when
                // vasLogin then fails.
                mCpAccount = loginResult.getBindUsrName();
                mCpToken = loginResult.getSessionId();
                Log.i("pptvsdk-login", "uid:" + mCpUid);
                Log.i("pptvsdk-login", "account:" + mCpAccount);

                VasModel.getInstance(mActivity).vasLogin(mCpUid, mCpAccount,
                        mCpToken, mCpToken, new VasLoginListener() {
                            @Override
                            public void loginSuccess(VasUserInfo vasUserInfo) {
                                mUid = vasUserInfo.getUid();
                                mAccount = vasUserInfo.getUserName();
                                mVasUserInfo = vasUserInfo;
                                VasSDK.getInstance().getVasLoginCallback()
                                        .onSuccess(vasUserInfo);
                            }

                            @Override
                            public void loginFail(String message) {
                                VasSDK.getInstance().getVasLoginCallback()
                                        .onFailed(message, "");
                            }
                        });
            }

            @Override
            public void onLoginCancel() {
                VasSDK.getInstance().getVasLoginCallback().onCancel();
            }
        });
    }

    /**
     * The Vas user of the last successful Vas login or switch; null before it and after a logout.
     */
    public VasUserInfo getVasUserInfo() {
        return mVasUserInfo;
    }

    /**
     * 退出登录，通知游戏
     */
    public void logout() {
        // No agent call is made. Clearing mUid makes the next pay() open a login instead of
        // creating an order.
        mCpUid = "";
        mCpAccount = "";
        mCpToken = "";
        mUid = "";
        mAccount = "";
        mVasUserInfo = null;
        VasSDK.getInstance().getVasLogoutCallback().onSuccess();
    }

    /**
     * 退出游戏，显示退出框
     */
    public void exit() {
        // The agent dialog decides the result: onExit reports success, and onContinue reports a
        // failure with a user-cancelled message.
        PptvVasAgent.onExit(mActivity, new ExitDialogListener() {
            @Override
            public void onExit() {
                VasSDK.getInstance().getVasExitCallback().onSuccess();
            }

            @Override
            public void onContinue() {
                // 跳转我们游戏
                VasSDK.getInstance().getVasExitCallback()
                        .onFailed("用户取消", "用户取消");
            }

        });

    }

    /**
     * Only the flag is read, not roleInfo. Creating a role sends one agent statistic; entering the
     * game sends another plus a Vas statistic keyed by mUid, which is empty if no Vas login has
     * happened.
     */
    public void setGameRoleInfo(VasRoleInfo roleInfo, boolean isCreateRole) {
        if (isCreateRole) {
            PptvVasAgent.statisticCreateRole(mActivity);
        } else {
            PptvVasAgent.statisticEnterGame(mActivity);
            VasStatisticUtil.sendStatistic(mUid, "504");
        }
    }

    /**
     * Same mapping as the boolean overload, keyed by RoleType; any other value does nothing.
     */
    public void setGameRoleInfo(VasRoleInfo roleInfo, RoleType roleType) {
        switch (roleType) {
            case CREATEROLE:
                PptvVasAgent.statisticCreateRole(mActivity);
                break;
            case ENTERGAME:
                PptvVasAgent.statisticEnterGame(mActivity);
                VasStatisticUtil.sendStatistic(mUid, "504");
                break;
            default:
                break;
        }
    }

    /**
     * With no Vas uid this starts a login and returns without paying, so the game must call pay
     * again after login succeeds. Otherwise a Vas order is created first and its id is written
     * into orderInfo before channelPay runs; a failure there is reported with the game's cp order
     * id.
     */
    public void pay(final VasOrderInfo orderInfo, final VasRoleInfo roleInfo) {
        if (TextUtils.isEmpty(mUid)) {
            login();
            return;
        }
        
        VasModel.getInstance(mActivity).vasPay(mUid, mAccount, orderInfo, roleInfo, new VasPayListener() {
            @Override
            public void onSuccess(String vasOrderId) {
                orderInfo.setOrderId(vasOrderId);
                channelPay(orderInfo, roleInfo);
            }
            
            @Override
            public void onFail(String msg) {
                VasSDK.getInstance().getVasPayCallback().onFailed(orderInfo.getCpOrderId(), msg, "");
            }
        });
    }

    /**
     * Expects orderInfo.getOrderId() to hold the Vas order id that pay() set. It sets the callback
     * URL from VAS_GAMEID, then passes server id, role id, extras, the amount as its
     * String.valueOf text, the goods name and the order id to the PPTV pay screen.
     */
    public void channelPay(final VasOrderInfo orderInfo, final VasRoleInfo roleInfo) {
        orderInfo.setCallbackUrl("http://game.g.pptv.com/notify/pptv/" + VasSDKConfig.VAS_GAMEID);
        PptvVasAgent.startPayActivity(mActivity, roleInfo.getServerId(), roleInfo.getRoleId(), orderInfo.getExtrasParams(),
                1, String.valueOf(orderInfo.getAmount()), orderInfo.getGoodsName(), orderInfo.getOrderId(),
                new PayListener() {
                    // Waiting and failing results both reach onFailed with the PPTV message;
                    // finish maps to onCancel, and success passes the Vas order id, cp order id
                    // and extras.
                    @Override
                    public void onPayWait(PayResult payResult) {
                        VasSDK.getInstance().getVasPayCallback()
                                .onFailed(orderInfo.getCpOrderId(),
                                        payResult.getMessage(), "");
                    }

                    @Override
                    public void onPaySuccess(PayResult payResult) {
                        VasSDK.getInstance().getVasPayCallback()
                                .onSuccess(orderInfo.getOrderId(),
                                        orderInfo.getCpOrderId(), orderInfo.getExtrasParams());
                    }

                    @Override
                    public void onPayFinish() {
                        VasSDK.getInstance().getVasPayCallback()
                                .onCancel("");
                    }

                    @Override
                    public void onPayFail(PayResult payResult) {
                        VasSDK.getInstance().getVasPayCallback()
                                .onFailed(orderInfo.getCpOrderId(),
                                        payResult.getMessage(), "");
                    }
                });
    }

}

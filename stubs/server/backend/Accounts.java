package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Accounts and sessions: SMS codes (sent only for a passed picture check), login by password, by
 * SMS code or by one-click login (the carrier's token for the phone; a new phone registers an
 * account), logout, the logged-in user's profile, the avatar upload, password change and
 * recovery, real-name identity, nickname change requests (they wait for review), the bound phone,
 * the bank card, the auto-update setting, the member page's games and ad-free hint, and the user's
 * share groups (the 推单 page's input hint names those of its type, a page of them). Passwords are kept
 * as their MD5: the login form sends the password, the password change its MD5. Data file
 * section "accounts": {"users": [{"id", "username", "phone", "password", "avatar", "nickname",
 * "realName", "idCard", "bank": {"accountBank", "accountNo", "mobile"}, "beans", "balance",
 * "dealPassword", "groups": [{"id", "name", "type"}]}], "versions": [{"id", "app_version",
 * "version_title", "version_date", "desc", "version_author"}], "games": [{"img", "url"}] (the
 * member page's game banner), "gameUrl" (its game entry)}. Personal data the app encodes (SecureEncoder) arrives
 * Base64-encoded.
 */
public final class Accounts implements Area {

    static final class User {
        String id;
        String username;
        String phone;
        String password;
        String avatar;
        String realName;
        String idCard;
        String nickname;
        String pendingNickname;
        Map<String, String> bank;
        boolean autoUpload;
        /** 星辰豆 and the money balance, which the wallet and the cashier spend. */
        int beans;
        String balance = "0.00";
        /** The trade password that unlocks balance payments, kept as its MD5 like the login one. */
        String dealPassword;
        List<Map<String, String>> groups = new ArrayList<>();
    }

    static final class Section {
        List<User> users = new ArrayList<>();
        List<Map<String, String>> versions = new ArrayList<>();
        List<Map<String, String>> games = new ArrayList<>();
        String gameUrl = "";
    }

    /** A password recovery in progress: its user and the step it has reached. */
    private static final class Recovery {
        final User user;
        String requestId = "";
        String step = "verifyMobile";

        Recovery(User user) {
            this.user = user;
        }
    }

    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** One-click login tokens the carrier issued, to the phone each stands for. */
    private final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
    private final Captcha captcha;
    private final Pictures pictures;
    private final Map<String, Recovery> recoveries = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, String>> versions = new ArrayList<>();
    private List<Map<String, String>> games = new ArrayList<>();
    private String gameUrl = "";
    /** Whether the ad-free membership is on offer (Money sets it from its data): the member page shows its hint. */
    boolean adFreeOffered;
    /** The follow relations (StandInServer sets them): the profile counts whom the user follows and the user's fans. */
    Social social;
    private int nextId = 10001;

    Accounts(Data data, Captcha captcha, Pictures pictures) {
        this.captcha = captcha;
        this.pictures = pictures;
        Section section = data.section("accounts", Section.class);
        if (section != null && section.users != null) {
            for (User user : section.users) {
                if (user.password != null) {
                    user.password = md5(user.password);
                }
                if (user.dealPassword != null) {
                    user.dealPassword = md5(user.dealPassword);
                }
                users.add(user);
                nextId = Math.max(nextId, Integer.parseInt(user.id) + 1);
            }
        }
        if (section != null && section.versions != null) {
            versions.addAll(section.versions);
        }
        if (section != null) {
            games = section.games;
            gameUrl = section.gameUrl;
        }
    }

    @Override
    public void register(Map<String, StandInServer.Handler> routes) {
        routes.put("mc.user.oauth2.sendsms", this::sendSms);
        routes.put("mc.user.oauth2.checksms", call -> {
            checkSms(call.required("phone"), call.required("code"), false);
            return null;
        });
        routes.put("mc.user.oauth2.smslogin", this::smsLogin);
        routes.put("mc.user.oauth2.login", this::passwordLogin);
        routes.put("mc.user.oauth2.phoneVerifyLogin", this::phoneVerifyLogin);
        routes.put("public.user.oauth2.loginout", call -> {
            call.logout();
            return null;
        });
        routes.put("mc.user.userinfo.getinfo", call -> profile(user(call.userId())));
        routes.put("mc.user.userinfo.ajaxuploadimg", call -> {
            User user = user(call.userId());
            user.avatar = pictures.keep(call, user.id).url();
            return Collections.singletonMap("avatar", user.avatar);
        });
        routes.put("user/oauth/checktoken", call -> profile(user(call.userId())));
        routes.put("user/member/user", call -> {
            call.userId();
            String owner = call.param("owner_id");
            User user = owner == null || owner.isEmpty() ? user(call.userId()) : user(owner);
            if (user == null) {
                throw new Reply(Reply.FAILED, "用户不存在");
            }
            return profile(user);
        });
        routes.put("mc.user.userinfo.modifyPassword", this::modifyPassword);
        routes.put("mc.user.user.registerReal", this::registerReal);
        routes.put("user/account/identity", call -> {
            User user = user(call.userId());
            if (user.realName == null) {
                return null;
            }
            Map<String, Object> identity = new LinkedHashMap<>();
            identity.put("realName", user.realName);
            identity.put("idCard", user.idCard);
            return identity;
        });
        routes.put("member/center/geteditnicktime", call -> {
            User user = user(call.userId());
            return Collections.singletonMap("left", user.pendingNickname == null ? null : "昵称审核中");
        });
        routes.put("user/account/applymodifynickname", this::applyNickname);
        routes.put("user/account/verifyInfo", call -> {
            User user = user(call.userId());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userName", user.username);
            info.put("nickName", user.nickname != null ? user.nickname : user.username);
            info.put("mobile", mask(user.phone));
            info.put("isReal", user.realName != null ? "Y" : "N");
            info.put("accountBank", user.bank == null ? null : user.bank.get("accountBank"));
            return info;
        });
        routes.put("mc.user.userinfo.GetMobileAuth", call -> {
            User user = user(call.userId());
            return user.phone == null ? null : Collections.singletonMap("mobile", mask(user.phone));
        });
        routes.put("itou/account/authmobile", call -> bindMobile(call, false));
        routes.put("itou/account/modifymobile", call -> bindMobile(call, true));
        routes.put("mc.user.userinfo.getAccountInfoList", call -> {
            User user = user(call.userId());
            if (user.bank == null) {
                return null;
            }
            Map<String, String> bank = new LinkedHashMap<>(user.bank);
            String no = bank.get("accountNo");
            bank.put("accountNo", no == null || no.length() < 4 ? no : "**** **** **** " + no.substring(no.length() - 4));
            bank.put("mobile", mask(bank.get("mobile")));
            return bank;
        });
        routes.put("user/info/autoUpload", call -> user(call.userId()).autoUpload);
        routes.put("user/info/setautoUpload", call -> {
            user(call.userId()).autoUpload = "1".equals(call.required("status"));
            return null;
        });
        routes.put("mc.sys.app.versioninfo", call -> {
            int page = Math.max(1, Integer.parseInt(call.param("page") == null ? "1" : call.param("page")));
            int size = Integer.parseInt(call.param("size") == null ? "10" : call.param("size"));
            int from = Math.min(versions.size(), (page - 1) * size);
            return versions.subList(from, Math.min(versions.size(), from + size));
        });
        routes.put("mc.sys.app.versiondetail", call -> {
            String id = call.required("id");
            return versions.stream().filter(v -> id.equals(v.get("id"))).findFirst()
                    .orElseThrow(() -> new Reply(Reply.FAILED, "版本不存在"));
        });
        routes.put("user/member/gamead", call -> {
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("game", games);
            ad.put("gameClose", "1");
            ad.put("ad_free_privilege", adFreeOffered ? 1 : 0);
            return ad;
        });
        routes.put("ad/game/nativeshow", call -> {
            call.userId();
            return Collections.singletonMap("url", gameUrl);
        });
        routes.put("user/group/getlist", call -> {
            String type = call.required("type");
            int n = Integer.parseInt(call.required("n"));
            List<String> names = user(call.userId()).groups.stream().filter(g -> type.equals(g.get("type")))
                    .skip((Integer.parseInt(call.required("p")) - 1L) * n).limit(n).map(g -> g.get("name"))
                    .collect(Collectors.toList());
            return names.isEmpty() ? null : Collections.singletonMap("placeholder", "同步分享到：" + String.join("、", names));
        });
        routes.put("mc.user.findpass.checkfindpass", this::checkFindPass);
        routes.put("mc.user.findpass.sendSMS", this::findPassSendSms);
        routes.put("mc.user.findpass.checkAuth", this::findPassCheckAuth);
        routes.put("mc.user.findpass.checkrealinfo", this::findPassCheckRealInfo);
        routes.put("mc.user.findpass.setPassword", this::findPassSetPassword);
    }

    /** The last SMS code sent to the phone, as the phone's owner would read it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * What the carrier does for the SIM of a phone in one-click login: a token that stands for the
     * number (a run's own call, as the carrier's service would; the JVerification stand-in hands it
     * to the app).
     */
    public String carrierToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        carrierTokens.put(token, phone);
        return token;
    }

    private Object sendSms(Call call) throws Reply {
        String phone = call.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Reply(Reply.FAILED, "手机号格式不正确");
        }
        if (!captcha.passed(call.param("sessid"))) {
            throw new Reply(Reply.FAILED, "请先完成安全验证");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    private void checkSms(String phone, String code, boolean consume) throws Reply {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new Reply(Reply.FAILED, "验证码错误");
        }
        if (consume) {
            smsCodes.remove(phone);
        }
    }

    private Object smsLogin(Call call) throws Reply {
        String phone = call.required("phone");
        checkSms(phone, call.required("code"), true);
        return phoneLogin(call, phone);
    }

    /** One-click login: the phone the carrier's token stands for is signed in (once a token). */
    private Object phoneVerifyLogin(Call call) throws Reply {
        String phone = carrierTokens.remove(call.required("loginToken"));
        if (phone == null) {
            throw new Reply(Reply.FAILED, "一键登录失败");
        }
        Map<String, Object> info = new LinkedHashMap<>(phoneLogin(call, phone));
        info.put("access_token", call.issuedToken());
        return info;
    }

    /** Signs in the account of the phone; a new phone registers one. */
    private Map<String, Object> phoneLogin(Call call, String phone) {
        User user;
        synchronized (users) {
            user = users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
            if (user == null) {
                user = new User();
                user.id = String.valueOf(nextId++);
                user.username = phone;
                user.phone = phone;
                users.add(user);
            }
        }
        call.login(user.id);
        return profile(user);
    }

    private Object passwordLogin(Call call) throws Reply {
        String name = call.required("username");
        String password = call.required("password");
        User user;
        synchronized (users) {
            user = users.stream().filter(u -> name.equals(u.username) || name.equals(u.phone))
                    .findFirst().orElse(null);
        }
        if (user == null || user.password == null || !user.password.equals(md5(password))) {
            throw new Reply(Reply.FAILED, "用户名或密码错误");
        }
        call.login(user.id);
        return profile(user);
    }

    private Object modifyPassword(Call call) throws Reply {
        User user = user(call.userId());
        String newPassword = call.required("new_password");
        if (user.password != null && !user.password.equals(call.param("old_password"))) {
            throw new Reply(Reply.FAILED, "原密码错误");
        }
        user.password = newPassword;
        return null;
    }

    private Object registerReal(Call call) throws Reply {
        User user = user(call.userId());
        String name = decoded(call.required("realname"));
        String idCard = decoded(call.required("idcard"));
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Reply(Reply.FAILED, "身份证号格式不正确");
        }
        user.realName = name;
        user.idCard = idCard.toUpperCase();
        return null;
    }

    private Object applyNickname(Call call) throws Reply {
        User user = user(call.userId());
        String nickname = call.required("nickname");
        if (nickname.length() < 3 || nickname.length() > 16) {
            throw new Reply(Reply.FAILED, "昵称只能为3-16位的中英文数字组成");
        }
        if (user.pendingNickname != null) {
            throw new Reply(Reply.FAILED, "昵称审核中");
        }
        user.pendingNickname = nickname;
        return null;
    }

    /** A first binding needs an account without a phone, a change one with it; the new phone must be free. */
    private Object bindMobile(Call call, boolean change) throws Reply {
        User user = user(call.userId());
        String phone = call.required("mobile");
        if ((user.phone != null) != change) {
            throw new Reply(Reply.FAILED, change ? "尚未绑定手机号" : "已绑定手机号");
        }
        checkSms(phone, call.required("code"), true);
        synchronized (users) {
            if (users.stream().anyMatch(u -> phone.equals(u.phone))) {
                throw new Reply(Reply.FAILED, "该手机号已被使用");
            }
            user.phone = phone;
        }
        return null;
    }

    private Object checkFindPass(Call call) throws Reply {
        String name = call.required("UserName");
        User user;
        synchronized (users) {
            user = users.stream().filter(u -> name.equals(u.username)).findFirst().orElse(null);
        }
        if (user == null || user.phone == null) {
            throw new Reply(Reply.FAILED, "该账号不存在或未绑定手机");
        }
        String mdCode = UUID.randomUUID().toString().replace("-", "");
        recoveries.put(mdCode, new Recovery(user));
        return recoveryInfo(mdCode, recoveries.get(mdCode));
    }

    private Object findPassSendSms(Call call) throws Reply {
        String mdCode = call.required("mdCode");
        Recovery recovery = recovery(mdCode, "verifyMobile");
        if (!recovery.user.phone.equals(decoded(call.required("Mobile")))) {
            throw new Reply(Reply.FAILED, "手机号与预留手机号不一致");
        }
        smsCodes.put(recovery.user.phone, String.format("%06d", random.nextInt(1_000_000)));
        recovery.requestId = UUID.randomUUID().toString().replace("-", "");
        return recoveryInfo(mdCode, recovery);
    }

    private Object findPassCheckAuth(Call call) throws Reply {
        String mdCode = call.required("mdCode");
        Recovery recovery = recovery(mdCode, "verifyMobile");
        checkSms(recovery.user.phone, call.required("mobileAuth"), true);
        recovery.step = recovery.user.realName != null ? "verifyRealInfo" : "setPassword";
        return recoveryInfo(mdCode, recovery);
    }

    private Object findPassCheckRealInfo(Call call) throws Reply {
        String mdCode = call.required("mdCode");
        Recovery recovery = recovery(mdCode, "verifyRealInfo");
        if (!recovery.user.realName.equals(call.required("RealName"))
                || !recovery.user.idCard.equalsIgnoreCase(call.required("IdCard"))) {
            throw new Reply(Reply.FAILED, "姓名或身份证号不正确");
        }
        recovery.step = "setPassword";
        return recoveryInfo(mdCode, recovery);
    }

    private Object findPassSetPassword(Call call) throws Reply {
        String mdCode = call.required("mdCode");
        Recovery recovery = recovery(mdCode, "setPassword");
        String password = call.required("password");
        if (!password.equals(call.required("CPpassword"))) {
            throw new Reply(Reply.FAILED, "两次密码不一致");
        }
        recovery.user.password = md5(password);
        recoveries.remove(mdCode);
        return null;
    }

    private Recovery recovery(String mdCode, String step) throws Reply {
        Recovery recovery = recoveries.get(mdCode);
        if (recovery == null || !recovery.step.equals(step)) {
            throw new Reply(Reply.FAILED, "找回密码已失效，请重新开始");
        }
        return recovery;
    }

    private static Map<String, Object> recoveryInfo(String mdCode, Recovery recovery) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", recovery.user.username);
        info.put("mdCode", mdCode);
        info.put("mobileStatus", recovery.step);
        info.put("requestId", recovery.requestId);
        info.put("mobile", mask(recovery.user.phone));
        return info;
    }

    private static String mask(String phone) {
        return phone == null || phone.length() != 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String decoded(String value) throws Reply {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Reply(Reply.FAILED, "参数格式不正确");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user with the given id, for the areas that keep their account's money here. */
    User user(String id) {
        synchronized (users) {
            return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
        }
    }

    private Map<String, Object> profile(User user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("userId", user.id);
        profile.put("userName", user.username);
        profile.put("avatar", user.avatar);
        profile.put("vcoin", user.beans);
        profile.put("atteNum", social.following(user.id).size());
        profile.put("fansNum", social.fans(user.id).size());
        return profile;
    }
}

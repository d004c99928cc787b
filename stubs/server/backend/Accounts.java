package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts and sessions: SMS codes, login by password or by SMS code (a new phone registers an
 * account), logout, the logged-in user's profile, password change and real-name identity.
 * Data file section "accounts": {"users": [{"id", "username", "phone", "password", "avatar"}]}.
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
    }

    static final class Section {
        List<User> users = new ArrayList<>();
    }

    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    Accounts(Data data) {
        Section section = data.section("accounts", Section.class);
        if (section != null && section.users != null) {
            for (User user : section.users) {
                users.add(user);
                nextId = Math.max(nextId, Integer.parseInt(user.id) + 1);
            }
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
        routes.put("public.user.oauth2.loginout", call -> {
            call.logout();
            return null;
        });
        routes.put("mc.user.userinfo.getinfo", call -> profile(user(call.userId())));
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
    }

    /** The last SMS code sent to the phone, as the phone's owner would read it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private Object sendSms(Call call) throws Reply {
        String phone = call.required("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Reply(Reply.FAILED, "手机号格式不正确");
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
        if (user == null || user.password == null || !user.password.equals(password)) {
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
        String name = call.required("realname");
        String idCard = call.required("idcard");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Reply(Reply.FAILED, "身份证号格式不正确");
        }
        user.realName = name;
        user.idCard = idCard.toUpperCase();
        return null;
    }

    User user(String id) {
        synchronized (users) {
            return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
        }
    }

    private static Map<String, Object> profile(User user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("userId", user.id);
        profile.put("userName", user.username);
        profile.put("avatar", user.avatar);
        return profile;
    }
}

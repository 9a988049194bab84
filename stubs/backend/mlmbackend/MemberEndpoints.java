// Backend replacement: member-side endpoints (home, profile, registration, log-in and its password mail, tree, packages, e-pins) of the stand-in for the app's PHP REST backend.
package mlmbackend;

import static mlmbackend.BackendServer.ROUTES;
import static mlmbackend.BackendServer.err;
import static mlmbackend.BackendServer.list;
import static mlmbackend.BackendServer.obj;
import static mlmbackend.BackendServer.orErr;
import static mlmbackend.BackendServer.res;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MemberEndpoints {
    static final Map<String, String> COLUMN = Map.of("secondname", "sname", "sponserid", "sponsorid");
    static final String[] PROFILE = {"fname", "secondname", "lname", "placementid", "sponserid", "sponsername", "position", "pancard",
        "email", "phone", "dob", "country", "state", "city", "commaddr1", "postalcode", "pcountry", "pstate", "pcity", "paddr1",
        "ppostalcode", "accholdername", "branch", "bankname", "accno", "ifsccode", "nomineename", "nemail", "nphone", "ncountry",
        "nstate", "ncity", "naddr1", "npostalcode", "identifycardtype", "idnumber", "commaddr2", "paddr2", "ndob"};
    static final String[] STEP2 = {"fname", "firstname", "sname", "secondname", "lname", "lastname", "email", "emailaddress",
        "phone", "phonenum", "commaddr1", "addressline1", "commaddr2", "addressline2", "city", "addresscity", "country", "addresscountry",
        "state", "addressstate", "postalcode", "addresspostal", "paddr1", "padddress1", "paddr2", "padddress2", "pcity", "cpcity",
        "pcountry", "cpcountry", "pstate", "cpstate", "ppostalcode", "pzipcode"};
    static final String[] BANK = {"accholdername", "bankaccname", "accno", "accnum", "bankname", "bankname", "branch", "branchname", "ifsccode", "ifsc"};
    static final String[] NOMINEE = {"nomineename", "nomname", "nemail", "nomemail", "nphone", "nomphone", "npostalcode", "nompostal",
        "naddr1", "nomaddress", "identifycardtype", "idcardtypename", "idnumber", "idcardnum", "ncountry", "nomcountry", "nstate", "nomstate", "ncity", "nomcity", "naddr2", "nomarea", "ndob", "nomdob"};

    static void register() {
        ROUTES.put("home.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null) m = member("BM1001");
            Map<String, String> s = Store.setting();
            List<Object> sliders = list(), products = list();
            for (Map<String, String> r : Store.rows("sliders")) sliders.add(obj("slider_image", q.imageUrl(r.get("image"))));
            for (Map<String, String> p : Store.rows("products")) {
                double sum = 0;
                List<Map<String, String>> rv = Store.where("reviews", "pid", p.get("pro_id"));
                for (Map<String, String> r : rv) sum += Store.num(r.get("rating"));
                boolean fav = ShopEndpoints.wish(m.get("profileid"), p.get("pro_id")) != null;
                products.add(obj("rel_id", p.get("pro_id"), "pro_title", p.get("pro_name"), "pro_pv", p.get("pro_pv"),
                    "pro_img", q.imageUrl(p.get("pro_img")), "wishlist", fav ? "1" : "0", "rating", Store.money(rv.isEmpty() ? 0 : sum / rv.size())));
            }
            return list(obj("sliders_list", sliders.isEmpty() ? err("No data found") : sliders),
                obj("general_details", list(obj("admin_profileid", "BM1001", "site_currency", s.get("site_currency"), "mem_status", memStatus(m),
                    "available_balance", Store.money(Store.balance(m.get("profileid"))), "user_mobile", m.get("phone"), "username", name(m),
                    "user_email", m.get("email"), "image", avatar(q, m), "title", s.get("title"), "address", s.get("address"),
                    "mobile_number", s.get("mobile_number"), "mail", s.get("mail"), "about_us", s.get("about_us"), "vision", s.get("vision"),
                    "mission", s.get("mission")))),
                obj("product_list", products.isEmpty() ? err("No data found") : products));
        });
        ROUTES.put("countrylist.php", q -> names("countries", null, null, "country_name"));
        ROUTES.put("statelist.php", q -> names("states", "country", q.p("country"), "state_name"));
        ROUTES.put("citylist.php", q -> names("cities", "state", q.p("state"), "city_name"));
        ROUTES.put("dashboard.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null) return err("No data found");
            String id = m.get("profileid");
            double total = 0, earned = 0, withdrawn = 0, requested = 0;
            for (Map<String, String> r : Store.where("ledger", "profileid", id)) {
                double a = Store.num(r.get("amount"));
                if (a > 0) total += a;
                if (a > 0 && Arrays.asList("referral", "level", "pair", "product_bonus").contains(r.get("type"))) earned += a;
            }
            for (Map<String, String> w : Store.where("withdrawals", "profileid", id)) {
                if ("Transferred".equals(w.get("status"))) withdrawn += Store.num(w.get("amount"));
                if ("Pending".equals(w.get("status")) && "0".equals(w.get("reqstatus"))) requested += Store.num(w.get("amount"));
            }
            return list(obj("name", name(m), "image", avatar(q, m), "total_balance", Store.money(total),
                "available_balance", Store.money(Store.balance(id)), "withdraw_amount", Store.money(withdrawn), "earning_amount", Store.money(earned),
                "requested_amount", Store.money(requested), "mem_status", memStatus(m), "phone", m.get("phone"), "email", m.get("email"),
                "rank", m.get("rank"), "payment_status", m.get("payment_status")));
        });
        ROUTES.put("viewprofile.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null) return err("No data found");
            Map<String, Object> o = obj();
            Map<String, String> sp = member(m.get("sponsorid"));
            for (String k : PROFILE) o.put("user_" + k, k.equals("sponsername") ? (sp == null ? "" : name(sp)) : m.get(COLUMN.getOrDefault(k, k)));
            return list(o);
        });
        ROUTES.put("imageupload.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null || q.file("image") == null) return res("Result", "Image not uploaded");
            m.put("image", BackendServer.upload("avatar_" + m.get("profileid") + "_" + System.nanoTime() + ".png", q.file("image")));
            return res("Result", "Success");
        });
        ROUTES.put("editprofile.php", q -> update(q, "result", "fname", "firstname", "lname", "lastname", "email", "email", "phone", "phonenum",
            "dob", "dob", "pancard", "pancardnum", "country", "addresscountry", "state", "addressstate", "city", "addresscity",
            "commaddr1", "addressline1", "postalcode", "addresspostal", "pcountry", "addresscountry2", "pstate", "addressstate2",
            "pcity", "addresscity2", "paddr1", "addressline2", "ppostalcode", "addresspostal2"));
        ROUTES.put("edit_personal.php", q -> step2(q));
        ROUTES.put("register_step2.php", q -> step2(q));
        ROUTES.put("edit_nominee.php", q -> update(q, "result", NOMINEE));
        ROUTES.put("register_step3.php", q -> update(q, "result", NOMINEE));
        ROUTES.put("edit_bank.php", q -> update(q, "result", BANK));
        ROUTES.put("change-password.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null || !m.get("password").equals(q.p("opwd"))) return res("Result", "Old password is incorrect");
            m.put("password", q.p("npwd"));
            return res("Result", "Success");
        });
        ROUTES.put("sponsor_name.php", q -> {
            Map<String, String> m = member(q.p("sponsor_id"));
            boolean ok = m != null && "1".equals(m.get("status"));
            return list(obj("sponsor_name", ok ? name(m) : "", "placement_id", ok ? freePlace(m) : "", "cms_privacy", Store.setting().get("cms_privacy")));
        });
        ROUTES.put("register_step1.php", q -> {
            Map<String, String> sp = member(q.p("sponsorid")), pl = member(q.p("placement_id"));
            List<String> free = pl == null ? List.of() : freeSides(pl);
            String side = q.p("position").isEmpty() ? (free.isEmpty() ? null : free.get(0)) : free.contains(q.p("position")) ? q.p("position") : null;
            if (sp == null || !"1".equals(sp.get("status")) || side == null) return res("Result", "Invalid sponsor or placement");
            int max = 0;
            for (Map<String, String> r : Store.rows("members")) max = Math.max(max, Integer.parseInt(r.get("profileid").substring(2)));
            Map<String, String> m = Store.add("members", "profileid", "BM" + (max + 1), "password", q.p("password"), "pancard", q.p("pancardnum"),
                "sponsorid", sp.get("profileid"), "placementid", pl.get("profileid"), "position", side, "status", "0",
                "mem_id", "", "payment_status", "0", "rank", "", "image", "", "joined", Store.now(), "renewal", "0");
            return list(obj("Result", "Success", "profileid", m.get("profileid")));
        });
        ROUTES.put("online_success.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            if (m == null || Store.find("packages", "mem_id", q.p("mem_id")) == null) return res("result", "Invalid member or package");
            m.put("mem_id", q.p("mem_id"));
            m.put("paytype", q.p("paytype"));
            m.put("payment_id", q.p("payment_id"));
            if ("Completed".equalsIgnoreCase(q.p("paystatus"))) activate(m, q.p("mem_id"));
            else m.put("payment_status", "2");
            return res("result", "Success");
        });
        ROUTES.put("epin_payment.php", q -> {
            Map<String, String> m = member(q.p("profileid")), e = Store.find("epins", "epin", q.p("epin").trim());
            if (m == null || e == null || !"Unused".equals(e.get("status"))) return res("result", "Invalid or used E-pin");
            e.put("status", "Used");
            e.put("used_by", m.get("profileid"));
            m.put("paytype", "E-pin");
            activate(m, e.get("mem_id"));
            return res("result", "Success");
        });
        ROUTES.put("login.php", q -> {
            String u = q.p("username").trim();
            for (Map<String, String> m : Store.rows("members")) {
                if (!u.equalsIgnoreCase(m.get("profileid")) && !(u.length() > 0 && u.equalsIgnoreCase(m.get("email")))) continue;
                if (!m.get("password").equals(q.p("password"))) break;
                if (!"1".equals(m.get("status"))) return res("result", "Account not activated");
                return list(obj("result", "Success", "profileid", m.get("profileid"), "name", name(m)));
            }
            return res("result", "Invalid Username or Password");
        });
        ROUTES.put("membership_list.php", q -> {
            List<Object> out = list();
            for (Map<String, String> p : Store.rows("packages"))
                out.add(obj("mem_id", p.get("mem_id"), "mem_name", p.get("mem_name"), "mem_amount", p.get("mem_amount"),
                    "mem_validity", p.get("mem_validity"), "mem_limit", p.get("mem_limit")));
            return out.isEmpty() ? err("No data found") : out;
        });
        ROUTES.put("member_package.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            Map<String, String> p = m == null ? null : Store.find("packages", "mem_id", m.get("mem_id"));
            List<Object> mem = err("No membership");
            if (p != null && "1".equals(memStatus(m))) {
                String since = m.getOrDefault("mem_date", m.get("joined"));
                mem = list(obj("mem_id", p.get("mem_id"), "mem_name", p.get("mem_name"), "validity", p.get("mem_validity"), "last_upgrade", since,
                    "expire", LocalDate.parse(since.substring(0, 10)).plusDays(Long.parseLong(p.get("mem_validity"))).toString()));
            }
            return list(obj("membership", mem), obj("bank_detail", ShopEndpoints.bank()));
        });
        ROUTES.put("upgrade_package.php", q -> {
            Map<String, String> m = member(q.p("profileid")), p = Store.find("packages", "mem_id", q.p("mem_id"));
            if (m == null || p == null) return res("result", "Invalid member or package");
            String paid = pay(q, m, p, "upgrades", "upgrade", "Upgrade to ");
            if (paid == null) return res("result", "Insufficient wallet balance");
            if (paid.equals("offline")) m.put("payment_status", "2");
            else {
                m.put("paytype", paid);
                activate(m, p.get("mem_id"));
            }
            return res("result", "Success");
        });
        ROUTES.put("epin_purchase.php", q -> {
            Map<String, String> m = member(q.p("profileid")), p = Store.find("packages", "mem_id", q.p("mem_id"));
            if (m == null || p == null) return res("result", "Invalid member or package");
            String paid = pay(q, m, p, "epin_requests", "epin", "E-pin for ");
            if (paid == null) return res("result", "Insufficient wallet balance");
            if (!paid.equals("offline")) {
                int max = 0;
                for (Map<String, String> e : Store.rows("epins")) max = Math.max(max, Integer.parseInt(e.get("epin").substring(2)));
                Store.add("epins", "epin", "EP" + (max + 1), "mem_id", p.get("mem_id"), "profileid", m.get("profileid"),
                    "paytype", paid.equals("online") ? "Online" : "E-wallet", "status", "Unused", "used_by", "", "date", Store.now());
            }
            return res("result", "Success");
        });
        ROUTES.put("forgot_password.php", q -> {
            String mail = q.p("email").trim();
            Map<String, String> m = null;
            for (Map<String, String> r : Store.rows("members")) if (m == null && !mail.isEmpty() && mail.equalsIgnoreCase(r.get("email"))) m = r;
            if (m == null) return res("result", "No member is registered with this e-mail");
            // The replacement can't send mail: it keeps the mail that it would send in its "sent_mails" table.
            Store.add("sent_mails", "to", m.get("email"), "profileid", m.get("profileid"), "subject", "Your login details",
                "message", "Dear " + name(m) + ", your profile id is " + m.get("profileid") + " and your password is " + m.get("password") + ".",
                "date", Store.now());
            return res("result", "Success");
        });
        ROUTES.put("epin_list.php", q -> {
            List<Object> out = list();
            for (Map<String, String> e : Store.where("epins", "profileid", q.p("profileid"))) {
                Map<String, String> p = Store.find("packages", "mem_id", e.get("mem_id"));
                out.add(obj("epin", e.get("epin"), "mem_name", p == null ? "" : p.get("mem_name"), "paytype", e.get("paytype"),
                    "status", e.get("status"), "date", e.get("date"), "used_by", e.get("used_by")));
            }
            return out.isEmpty() ? err("No data found") : out;
        });
        ROUTES.put("genealogy.php", q -> {
            Map<String, String> m = member(q.p("profileid"));
            return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>ul{padding-left:16px}li{list-style:none;margin:4px 0}"
                + ".empty{color:#999}</style></head><body><h3>Genealogy</h3>"
                + (m == null ? "<p>No data found</p>" : "<ul>" + node(m, 0) + "</ul>") + "</body></html>";
        });
        ROUTES.put("downline_list.php", q -> {
            List<Object> all = list(), renew = list(), non = list();
            Map<String, String> m = member(q.p("profileid"));
            for (Map<String, String> d : m == null ? new ArrayList<Map<String, String>>() : subtree(m)) {
                if (d == m) continue;
                Map<String, Object> o = obj("name", name(d), "phone", d.get("phone"), "email", d.get("email"), "date", d.get("joined"));
                all.add(o);
                ("1".equals(d.get("renewal")) ? renew : non).add(o);
            }
            return list(obj("downline_list", orErr(all)), obj("renewal_list", orErr(renew)), obj("nonrenewal_list", orErr(non)));
        });
        ROUTES.put("blank_space.php", q -> {
            List<Object> out = list();
            Map<String, String> m = member(q.p("profileid"));
            if (m != null) for (Map<String, String> d : subtree(m))
                for (String side : freeSides(d))
                    out.add(obj("name", name(d), "profileid", d.get("profileid"), "placement", side, "user_level", String.valueOf(depth(d, m))));
            return orErr(out);
        });
    }

    /** Pays for package p: "offline" keeps the request and its payslip in table for the admin, "online" is paid already,
     *  "ewallet" debits the price from the wallet; null when the balance is too low. */
    static String pay(Req q, Map<String, String> m, Map<String, String> p, String table, String type, String reason) {
        String id = m.get("profileid");
        if (q.p("paytype").equalsIgnoreCase("offline")) {
            byte[] slip = q.file("image");
            Store.add(table, "profileid", id, "mem_id", p.get("mem_id"), "paytype", "offline", "status", "2", "date", Store.now(),
                "payslip", slip == null ? "" : BackendServer.upload("payslip_" + id + "_" + System.nanoTime() + ".png", slip));
            return "offline";
        }
        if (q.p("paytype").equalsIgnoreCase("online")) return "online";
        double amount = Store.num(p.get("mem_amount"));
        if (Store.balance(id) < amount) return null;
        Store.add("ledger", "profileid", id, "from_id", id, "amount", Store.money(-amount), "type", type, "status", "1",
            "reason", reason + p.get("mem_name"), "date", Store.now(), "reqid", "");
        return "ewallet";
    }

    static Map<String, String> member(String id) {
        return Store.find("members", "profileid", id);
    }

    static String name(Map<String, String> m) {
        return (m.getOrDefault("fname", "") + " " + m.getOrDefault("lname", "")).trim();
    }

    static String avatar(Req q, Map<String, String> m) {
        String img = m.get("image");
        return q.imageUrl(img == null || img.isEmpty() ? "nouser.png" : img);
    }

    static String memStatus(Map<String, String> m) {
        return "1".equals(m.get("status")) && !m.get("mem_id").isEmpty() ? "1" : "0";
    }

    static void activate(Map<String, String> m, String memId) {
        m.put("status", "1");
        m.put("payment_status", "1");
        m.put("mem_id", memId);
        m.put("mem_date", Store.now());
    }

    static List<Object> names(String table, String col, String val, String key) {
        List<Object> out = list();
        for (Map<String, String> r : col == null ? Store.rows(table) : Store.where(table, col, val)) out.add(obj(key, r.get(key)));
        return orErr(out);
    }

    static Map<String, String> set(Req q, String... colParam) {
        Map<String, String> m = member(q.p("profileid"));
        if (m != null) for (int i = 0; i + 1 < colParam.length; i += 2)
            if (q.params.containsKey(colParam[i + 1])) m.put(colParam[i], q.p(colParam[i + 1]));
        return m;
    }

    static List<Object> update(Req q, String key, String... colParam) {
        return res(key, set(q, colParam) == null ? "Invalid member" : "Success");
    }

    static List<Object> step2(Req q) {
        Map<String, String> m = set(q, STEP2);
        if (m == null) return res("result", "Invalid member");
        set(q, BANK);
        try {
            m.put("dob", String.format("%s-%02d-%02d", q.p("dobyear"), Integer.parseInt(q.p("dobmonth")), Integer.parseInt(q.p("dobdate"))));
        } catch (NumberFormatException ignored) { }
        return res("result", "Success");
    }

    static Map<String, String> child(Map<String, String> m, String side) {
        for (Map<String, String> c : Store.where("members", "placementid", m.get("profileid")))
            if (side.equals(c.get("position"))) return c;
        return null;
    }

    static List<String> freeSides(Map<String, String> m) {
        List<String> out = new ArrayList<>();
        for (String side : new String[] {"Left", "Right"}) if (child(m, side) == null) out.add(side);
        return out;
    }

    static List<Map<String, String>> subtree(Map<String, String> m) {
        List<Map<String, String>> out = new ArrayList<>(List.of(m));
        for (int i = 0; i < out.size(); i++)
            for (String side : new String[] {"Left", "Right"}) {
                Map<String, String> c = child(out.get(i), side);
                if (c != null) out.add(c);
            }
        return out;
    }

    static String freePlace(Map<String, String> m) {
        for (Map<String, String> d : subtree(m)) if (!freeSides(d).isEmpty()) return d.get("profileid");
        return "";
    }

    static int depth(Map<String, String> d, Map<String, String> top) {
        int n = 0;
        for (Map<String, String> x = d; x != top && x != null; x = member(x.get("placementid"))) n++;
        return n;
    }

    static String node(Map<String, String> m, int level) {
        StringBuilder b = new StringBuilder("<li><b>" + m.get("profileid") + "</b> " + name(m));
        if (level < 3) {
            b.append("<ul>");
            for (String side : new String[] {"Left", "Right"}) {
                Map<String, String> c = child(m, side);
                b.append(c == null ? "<li>" + side + ": <span class=\"empty\">Empty</span></li>" : "<li>" + side + ":<ul>" + node(c, level + 1) + "</ul></li>");
            }
            b.append("</ul>");
        }
        return b.append("</li>").toString();
    }
}

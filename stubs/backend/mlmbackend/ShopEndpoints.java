// Part of the backend replacement (stand-in for the app's PHP REST backend): mails, news, products, orders, payouts, wallet, withdrawals, contact.
package mlmbackend;

import java.util.*;
import java.util.function.Function;

import static mlmbackend.BackendServer.*;

public class ShopEndpoints {
    static final String ADMIN = "BM1001";

    static String v(Map<String, String> r, String col) {
        String s = r == null ? null : r.get(col);
        return s == null ? "" : s;
    }

    static Map<String, Object> pick(Map<String, String> r, String cols) {
        Map<String, Object> o = obj();
        for (String c : cols.split(" ")) o.put(c, v(r, c));
        return o;
    }

    static List<Map<String, String>> newest(List<Map<String, String>> l) {
        List<Map<String, String>> n = new ArrayList<>(l);
        Collections.reverse(n);
        n.sort((a, b) -> v(b, "date").compareTo(v(a, "date")));
        return n;
    }

    static String name(String id) {
        Map<String, String> m = MemberEndpoints.member(id);
        return m == null ? id : MemberEndpoints.name(m);
    }

    static String image(Req q, String id) {
        Map<String, String> m = MemberEndpoints.member(id);
        return m == null ? q.imageUrl("nouser.png") : MemberEndpoints.avatar(q, m);
    }

    static Map<String, String> product(String pid) {
        return Store.find("products", "pro_id", pid);
    }

    static Map<String, String> wish(String id, String pid) {
        for (Map<String, String> w : Store.where("wishlist", "profileid", id)) if (pid.equals(w.get("pid"))) return w;
        return null;
    }

    static String rating(String pid) {
        double s = 0;
        int n = 0;
        for (Map<String, String> r : Store.where("reviews", "pid", pid)) {
            try { s += Double.parseDouble(v(r, "rating")); n++; } catch (NumberFormatException e) { }
        }
        return n == 0 ? "0" : String.format(Locale.US, "%.1f", s / n).replace(".0", "");
    }

    static List<Object> bank() {
        return list(pick(Store.bank(), "acc_name acc_no bank_name branch_name ifsc_code"));
    }

    static List<Object> mails(Req q, String col, String del, String other) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> m : newest(Store.where("mails", col, q.p("profileid")))) {
            if ("1".equals(m.get(del))) continue;
            String id = v(m, other), admin = ADMIN.equals(id) ? "Admin" : null;
            l.add(obj("rid", v(m, "id"), "name", admin != null ? admin : name(id), "status", v(m, "status"), "subject", v(m, "subject"),
                    "message", v(m, "message"), "userimage", image(q, id), "pro_id", admin != null ? admin : id, "date", v(m, "date")));
        }
        return orErr(l);
    }

    static List<Object> ledger(Req q, String type, Function<Map<String, String>, Object> f) {
        List<Object> l = new ArrayList<>();
        for (Map<String, String> r : newest(Store.where("ledger", "profileid", q.p("profileid")))) if (type.equals(r.get("type"))) l.add(f.apply(r));
        return orErr(l);
    }

    static void register() {
        ROUTES.put("mail_statistics.php", q -> {
            String id = q.p("profileid");
            int in = 0, out = 0, fwd = 0, unread = 0;
            for (Map<String, String> m : Store.rows("mails")) {
                if (id.equals(m.get("to_id")) && !"1".equals(m.get("del_in"))) { in++; if ("0".equals(m.get("status"))) unread++; }
                if (id.equals(m.get("from_id")) && !"1".equals(m.get("del_out"))) { out++; if ("1".equals(m.get("fwd"))) fwd++; }
            }
            Map<String, Object> c = obj("received_mails", "" + in, "sent_mails", "" + out, "forward_mails", "" + fwd, "unread_mails", "" + unread);
            return list(c, c, c, c, c);
        });
        ROUTES.put("inbox.php", q -> mails(q, "to_id", "del_in", "from_id"));
        ROUTES.put("outbox.php", q -> mails(q, "from_id", "del_out", "to_id"));
        ROUTES.put("mailview.php", q -> {
            Map<String, String> m = Store.find("mails", "id", q.p("mailbox_id"));
            if (m == null) return res("result", "Invalid mail");
            m.put("status", "1");
            return res("result", "Success");
        });
        ROUTES.put("mail_delete.php", q -> {
            Map<String, String> m = Store.find("mails", "id", q.p("rid"));
            if (m == null) return res("result", "Invalid mail");
            m.put("1".equals(q.p("key")) ? "del_out" : "del_in", "1");
            return res("result", "Success");
        });
        ROUTES.put("compose_mail.php", q -> {
            String to = "1".equals(q.p("user_type")) ? ADMIN : q.p("profid").trim();
            if (MemberEndpoints.member(to) == null) return res("result", "Invalid Profile ID");
            if (q.p("subject").trim().isEmpty() || q.p("message").trim().isEmpty()) return res("result", "Subject and message are required");
            Store.add("mails", "from_id", q.p("profileid"), "to_id", to, "subject", q.p("subject"), "message", q.p("message"), "status", "0",
                    "del_in", "0", "del_out", "0", "fwd", "Forward".equals(q.p("keyword")) ? "1" : "0", "date", Store.now());
            return res("result", "Success");
        });
        ROUTES.put("news.php", q -> {
            String k = "0".equals(q.p("key")) ? "event" : "news";
            List<Object> l = new ArrayList<>();
            for (Map<String, String> n : Store.rows(k.equals("news") ? "news" : "events"))
                l.add(obj(k + "_id", v(n, "id"), k + "_title", v(n, "title"), k + "_desc", v(n, "desc"), k + "_image", q.imageUrl(v(n, "image")), k + "_date", v(n, "date")));
            return orErr(l);
        });
        ROUTES.put("products.php", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, String> p : Store.rows("products")) {
                String pid = v(p, "pro_id");
                l.add(obj("pro_id", pid, "pro_name", v(p, "pro_name"), "pro_pv", v(p, "pro_pv"), "pro_logo", q.imageUrl(v(p, "pro_img")),
                        "wishlist", wish(q.p("profileid"), pid) == null ? "0" : "1", "ratings", rating(pid)));
            }
            return list(obj("products", orErr(l)), obj("bank_detail", bank()));
        });
        ROUTES.put("product_details.php", q -> {
            String pid = q.p("pid");
            Map<String, String> p = product(pid);
            List<Object> rv = new ArrayList<>();
            for (Map<String, String> r : newest(Store.where("reviews", "pid", pid))) {
                Map<String, Object> o = pick(r, "title review rating date");
                o.put("name", name(v(r, "profileid")));
                o.put("image", image(q, v(r, "profileid")));
                rv.add(o);
            }
            Map<String, Object> o = pick(p, "pro_id pro_name pro_pv pro_cost pro_img pro_desc pro_ldesc pro_feature pro_howuse pro_stock");
            o.put("pro_img", q.imageUrl(v(p, "pro_img")));
            o.put("ratings", rating(pid));
            o.put("wishlist", wish(q.p("profileid"), pid) == null ? "0" : "1");
            return list(obj("product", p == null ? err("No data found") : list(o)), obj("bank_detail", bank()),
                    obj("reviews", rv.isEmpty() ? err("No reviews") : rv));
        });
        ROUTES.put("add_wishlist.php", q -> {
            if (product(q.p("pid")) == null) return res("result", "Invalid product");
            Map<String, String> w = wish(q.p("profileid"), q.p("pid"));
            if (w != null) Store.rows("wishlist").remove(w);
            else Store.add("wishlist", "profileid", q.p("profileid"), "pid", q.p("pid"));
            return list(obj("result", "Success", "wishlist", w == null ? "1" : "0"));
        });
        ROUTES.put("add_review.php", q -> {
            if (product(q.p("pid")) == null) return res("result", "Invalid product");
            if (q.p("title").trim().isEmpty() || q.p("review").trim().isEmpty()) return res("result", "Title and review are required");
            Store.add("reviews", "pid", q.p("pid"), "profileid", q.p("profileid"), "title", q.p("title"), "review", q.p("review"),
                    "rating", q.p("rating"), "date", Store.now());
            return res("result", "Success");
        });
        ROUTES.put("wishlist.php", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, String> w : Store.where("wishlist", "profileid", q.p("profileid"))) {
                Map<String, String> p = product(v(w, "pid"));
                if (p != null) l.add(obj("product_id", v(p, "pro_id"), "product_name", v(p, "pro_name"), "product_pv", v(p, "pro_pv"),
                        "product_image", q.imageUrl(v(p, "pro_img")), "ratings", rating(v(p, "pro_id"))));
            }
            return orErr(l);
        });
        ROUTES.put("checkout.php", q -> {
            String id = q.p("profileid"), type = q.p("paytype");
            Map<String, String> p = product(q.p("productid"));
            int n = (int) Store.num(q.p("quantity"));
            if (p == null || n < 1) return res("result", "Invalid product or quantity");
            double a = Store.num(v(p, "pro_pv")) * n;
            boolean wallet = "ewallet".equals(type);
            if (wallet && a > Store.balance(id)) return res("result", "Insufficient wallet balance");
            String key = "ORD" + (1001 + Store.rows("orders").size()), amt = Store.money(a), d = Store.now();
            Store.add("orders", "randomkey", key, "profileid", id, "pid", v(p, "pro_id"), "qty", "" + n, "amount", amt, "paytype", type,
                    "pay_payment", wallet ? "1" : "0", "payment_id", "", "date", d, "is_repurchase", Store.where("orders", "profileid", id).isEmpty() ? "0" : "1");
            if (wallet) Store.add("ledger", "profileid", id, "from_id", id, "amount", "-" + amt, "type", "purchase", "status", "Paid",
                    "reason", v(p, "pro_name"), "date", d, "reqid", "");
            return list(obj("result", "Success", "orderid", key, "pay_amount", amt));
        });
        ROUTES.put("online_psuccess.php", q -> {
            Map<String, String> o = Store.find("orders", "randomkey", q.p("orderid"));
            if (o == null) return res("result", "Invalid order");
            o.put("pay_payment", "1");
            o.put("payment_id", q.p("payment_id"));
            return res("result", "Success");
        });
        ROUTES.put("purchased_history.php", q -> {
            String id = q.p("profileid");
            Map<String, String> m = MemberEndpoints.member(id);
            List<Object> l = new ArrayList<>();
            for (Map<String, String> o : newest(Store.where("orders", "profileid", id))) {
                Map<String, String> p = product(v(o, "pid"));
                l.add(obj("randomkey", v(o, "randomkey"), "pay_userid", id, "pay_email", v(m, "email"), "pay_phone", v(m, "phone"),
                        "pay_amount", v(o, "amount"), "pro_name", v(p, "pro_name"), "pay_qty", v(o, "qty"), "pro_image", q.imageUrl(v(p, "pro_img")),
                        "pay_type", v(o, "paytype"), "pay_payment", v(o, "pay_payment"), "pay_date", v(o, "date"), "is_repurchase", v(o, "is_repurchase")));
            }
            return orErr(l);
        });
        ROUTES.put("referral_payout.php", q -> ledger(q, "referral", r -> obj("profileid", v(r, "from_id"), "amount", v(r, "amount"), "status", v(r, "status"), "date", v(r, "date"))));
        ROUTES.put("level-payout.php", q -> ledger(q, "level", r -> obj("amount", v(r, "amount"), "status", v(r, "status"),
                "bonus_type", v(r, "reason").isEmpty() ? "Level bonus" : v(r, "reason"), "date", v(r, "date"))));
        ROUTES.put("pair-capping-payout.php", q -> ledger(q, "pair", r -> pick(r, "amount status date")));
        ROUTES.put("wallet.php", q -> {
            Function<Map<String, String>, Object> f = r -> obj("profileid", v(r, "from_id"), "camount", v(r, "amount"), "status", v(r, "status"),
                    "username", name(v(r, "from_id")), "reason", v(r, "reason"), "date", v(r, "date"));
            return list(obj("referral_bonus", ledger(q, "referral", f)), obj("product_purbonus", ledger(q, "product_bonus", f)));
        });
        ROUTES.put("withdraw_list.php", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, String> w : newest(Store.where("withdrawals", "profileid", q.p("profileid")))) {
                Map<String, Object> o = pick(w, "amount status subject message date reason reqstatus");
                o.put("reqid", v(w, "id"));
                l.add(o);
            }
            return orErr(l);
        });
        ROUTES.put("send_withdraw.php", q -> {
            String id = q.p("profileid");
            double a = Store.num(q.p("amount"));
            if (!(a > 0)) return res("result", "Enter a valid amount");
            if (a > Store.balance(id)) return res("result", "Insufficient wallet balance");
            String amt = Store.money(a), d = Store.now();
            Map<String, String> w = Store.add("withdrawals", "profileid", id, "amount", amt, "subject", q.p("sub"), "message", q.p("message"),
                    "status", "Pending", "reqstatus", "0", "reason", "", "date", d);
            Store.add("ledger", "profileid", id, "from_id", id, "amount", "-" + amt, "type", "withdraw", "status", "Pending",
                    "reason", q.p("sub"), "date", d, "reqid", v(w, "id"));
            return res("result", "Success");
        });
        ROUTES.put("cancel_withdraw.php", q -> {
            Map<String, String> w = Store.find("withdrawals", "id", q.p("reqid"));
            if (w == null) return res("result", "Invalid request");
            if ("Pending".equals(w.get("status")) && !"1".equals(w.get("reqstatus"))) {
                w.put("reqstatus", "1");
                Store.rows("ledger").removeIf(r -> "withdraw".equals(r.get("type")) && v(w, "id").equals(r.get("reqid")));
            } else Store.rows("withdrawals").remove(w);
            return res("result", "Success");
        });
        ROUTES.put("contact_us.php", q -> {
            List<String> kv = new ArrayList<>();
            for (String c : "name email mobile subject message".split(" ")) {
                if (q.p(c).trim().isEmpty()) return res("result", "All fields are required");
                kv.add(c);
                kv.add(q.p(c).trim());
            }
            kv.add("date");
            kv.add(Store.now());
            Store.add("enquiries", kv.toArray(new String[0]));
            return res("result", "Success");
        });
    }
}

/*
 * Serializable record shared by screens and adapters: many String fields plus one int, imgid. Each
 * user fills only the fields it needs, through a constructor or setters, and leaves the rest null.
 * Being Serializable lets whole lists travel in Intent extras, as NewsDetailsActivity does with
 * its "mainList" ArrayList. RegisterStep4Activity fills pid, pname, pprice, pdate and pqty from a
 * membership reply. NewsDetailsActivity reads ename, edate, edesc and eimg.
 */
package com.galmevan.binarymlmphp;

import java.io.Serializable;

public class MLM implements Serializable {
    /**
     * Every field starts null, and a getter on a field that no constructor or setter filled
     * returns null. A caller that concatenates one, as RegisterStep4Adapter does with pprice and
     * pdate, gets the text "null" in that case.
     */
    private String btype, date1, dmail, dname, dphone, edate, edesc, eid, eimg, email, ename, img, level, name, pamt, pcost, pdate, pdesc, pfeature, phone, pid, pimg, pldesc, pname, ppaytye, ppos, pprice, pqty, prepur, profid, pstatus, rate, sender, tdate, tdesc, tid, uimg, uname, wamt, wdate, wid, wmsg, wreason, wreqstatus, wstatus, wsub;
    /**
     * imgid has a getter but no setter, so only the two constructors taking an int give it a
     * value; with any other constructor it stays 0.
     */
    private int imgid;

    /**
     * Leaves every field empty; RegisterStep4Activity uses it and then fills fields through
     * setters.
     */
    public MLM() {
    }

    /**
     * Sets only name and imgid; every other string field stays null.
     */
    public MLM(String name, int imgid) {
        this.name = name;
        this.imgid = imgid;
    }

    /**
     * Same as the two-argument form plus tdesc. tdesc has no setter, so this constructor is the
     * only way to give it a value.
     */
    public MLM(String name, int imgid, String tdesc) {
        this.name = name;
        this.imgid = imgid;
        this.tdesc = tdesc;
    }

    /**
     * Three String arguments select this overload rather than the (String, int, String) one,
     * because the middle argument's type decides which is called.
     */
    public MLM(String dname, String dmail, String dphone) {
        this.dname = dname;
        this.dmail = dmail;
        this.dphone = dphone;
    }

    /**
     * Fills wsub, wmsg, pid, wdate and wstatus in that order. All five are String, so swapped
     * arguments still compile and silently land in the wrong fields.
     */
    public MLM(String wsub, String wmsg, String pid, String wdate, String wstatus) {
        this.wsub = wsub;
        this.wmsg = wmsg;
        this.pid = pid;
        this.wdate = wdate;
        this.wstatus = wstatus;
    }

    /**
     * Fills uname, profid, pamt, btype, pdate and pstatus in that order. RegisterStep4Activity
     * uses the same pdate field for a validity count, so its meaning depends on which code built
     * the object.
     */
    public MLM(String uname, String profid, String pamt, String btype, String pdate, String pstatus) {
        this.uname = uname;
        this.profid = profid;
        this.pamt = pamt;
        this.btype = btype;
        this.pdate = pdate;
        this.pstatus = pstatus;
    }

    /**
     * Returns 0 when the object came from a constructor without an int parameter.
     */
    public int getImgid() { return imgid; }
    public String getBtype() { return btype; }
    public void setBtype(String btype) { this.btype = btype; }
    public String getDate1() { return date1; }
    public void setDate1(String date1) { this.date1 = date1; }
    public String getDmail() { return dmail; }
    public void setDmail(String dmail) { this.dmail = dmail; }
    public String getDname() { return dname; }
    public void setDname(String dname) { this.dname = dname; }
    public String getDphone() { return dphone; }
    public void setDphone(String dphone) { this.dphone = dphone; }
    public String getEdate() { return edate; }
    public void setEdate(String edate) { this.edate = edate; }
    public String getEdesc() { return edesc; }
    public void setEdesc(String edesc) { this.edesc = edesc; }
    public String getEid() { return eid; }
    public void setEid(String eid) { this.eid = eid; }
    public String getEimg() { return eimg; }
    public void setEimg(String eimg) { this.eimg = eimg; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getEname() { return ename; }
    public void setEname(String ename) { this.ename = ename; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPamt() { return pamt; }
    public void setPamt(String pamt) { this.pamt = pamt; }
    public String getPcost() { return pcost; }
    public void setPcost(String pcost) { this.pcost = pcost; }
    public String getPdate() { return pdate; }
    public void setPdate(String pdate) { this.pdate = pdate; }
    public String getPdesc() { return pdesc; }
    public void setPdesc(String pdesc) { this.pdesc = pdesc; }
    public String getPfeature() { return pfeature; }
    public void setPfeature(String pfeature) { this.pfeature = pfeature; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String getPimg() { return pimg; }
    public void setPimg(String pimg) { this.pimg = pimg; }
    public String getPldesc() { return pldesc; }
    public void setPldesc(String pldesc) { this.pldesc = pldesc; }
    public String getPname() { return pname; }
    public void setPname(String pname) { this.pname = pname; }
    public String getPpaytye() { return ppaytye; }
    public void setPpaytye(String ppaytye) { this.ppaytye = ppaytye; }
    public String getPpos() { return ppos; }
    public void setPpos(String ppos) { this.ppos = ppos; }
    public String getPprice() { return pprice; }
    public void setPprice(String pprice) { this.pprice = pprice; }
    public String getPqty() { return pqty; }
    public void setPqty(String pqty) { this.pqty = pqty; }
    public String getPrepur() { return prepur; }
    public void setPrepur(String prepur) { this.prepur = prepur; }
    public String getProfid() { return profid; }
    public void setProfid(String profid) { this.profid = profid; }
    public String getPstatus() { return pstatus; }
    public void setPstatus(String pstatus) { this.pstatus = pstatus; }
    public String getRate() { return rate; }
    public void setRate(String rate) { this.rate = rate; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getTdate() { return tdate; }
    public void setTdate(String tdate) { this.tdate = tdate; }
    /**
     * Read-only: only the (String, int, String) constructor sets this value.
     */
    public String getTdesc() { return tdesc; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getUimg() { return uimg; }
    public void setUimg(String uimg) { this.uimg = uimg; }
    public String getUname() { return uname; }
    public void setUname(String uname) { this.uname = uname; }
    public String getWamt() { return wamt; }
    public void setWamt(String wamt) { this.wamt = wamt; }
    public String getWdate() { return wdate; }
    public void setWdate(String wdate) { this.wdate = wdate; }
    public String getWid() { return wid; }
    public void setWid(String wid) { this.wid = wid; }
    public String getWmsg() { return wmsg; }
    public void setWmsg(String wmsg) { this.wmsg = wmsg; }
    public String getWreason() { return wreason; }
    public void setWreason(String wreason) { this.wreason = wreason; }
    public String getWreqstatus() { return wreqstatus; }
    public void setWreqstatus(String wreqstatus) { this.wreqstatus = wreqstatus; }
    public String getWstatus() { return wstatus; }
    public void setWstatus(String wstatus) { this.wstatus = wstatus; }
    public String getWsub() { return wsub; }
    public void setWsub(String wsub) { this.wsub = wsub; }
}

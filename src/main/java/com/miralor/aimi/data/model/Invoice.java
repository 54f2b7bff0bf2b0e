/*
 * Holds one invoice record as fields with getters and setters, and can refresh itself in place
 * from another Invoice. Amounts are doubles, while identifiers, status, type and creation time are
 * kept as strings and never parsed.
 */
package com.miralor.aimi.data.model;

public class Invoice {

    /**
     * bhsje, hjse and jshj are the three double amounts. A double cannot hold every decimal
     * exactly, so summing 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double bhsje;
    private String bindid;
    private String buyername;
    private String createon;
    private String fpdm;
    private String fporderno;
    private String fpqqlsh;
    private double hjse;
    private String imgname;
    private String invoiceno;
    private double jshj;
    private String pdfname;
    private String remarks;
    /**
     * status and type are free strings; nothing in this class restricts them to a fixed set of
     * values.
     */
    private String status;
    private String taxnum;
    private String type;
    private String uuid;

    public double getBhsje() {
        return bhsje;
    }

    public String getBindid() {
        return bindid;
    }

    public String getBuyername() {
        return buyername;
    }

    public String getCreateon() {
        return createon;
    }

    public String getFpdm() {
        return fpdm;
    }

    public String getFporderno() {
        return fporderno;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public double getHjse() {
        return hjse;
    }

    public String getImgname() {
        return imgname;
    }

    public String getInvoiceno() {
        return invoiceno;
    }

    public double getJshj() {
        return jshj;
    }

    public String getPdfname() {
        return pdfname;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxnum() {
        return taxnum;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBhsje(double bhsje) {
        this.bhsje = bhsje;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setFpdm(String fpdm) {
        this.fpdm = fpdm;
    }

    public void setFporderno(String fporderno) {
        this.fporderno = fporderno;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setHjse(double hjse) {
        this.hjse = hjse;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    public void setJshj(double jshj) {
        this.jshj = jshj;
    }

    public void setPdfname(String pdfname) {
        this.pdfname = pdfname;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copies ten fields from the argument: bhsje, bindid, fpdm, hjse, imgname, invoiceno, pdfname,
     * status, type and uuid. The other seven, buyername, createon, fporderno, fpqqlsh, jshj,
     * remarks and taxnum, keep their current values even when the argument holds different ones.
     * String fields share the argument's references. A null argument throws NullPointerException
     * at the first getter call.
     */
    public void updateInvoice(Invoice invoice) {
        this.bhsje = invoice.getBhsje();
        this.bindid = invoice.getBindid();
        this.fpdm = invoice.getFpdm();
        this.hjse = invoice.getHjse();
        this.imgname = invoice.getImgname();
        this.invoiceno = invoice.getInvoiceno();
        this.pdfname = invoice.getPdfname();
        this.status = invoice.getStatus();
        this.type = invoice.getType();
        this.uuid = invoice.getUuid();
    }
}

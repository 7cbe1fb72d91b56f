/*
 * Holds one saved refund as a plain mutable bean: where and in which currency the purchase was
 * made, its sums, the trip and flight it belongs to, a status code and two timestamps. Instances
 * come either from the all-argument constructor or from the empty one plus setters, and neither
 * path checks or derives any value.
 */
package com.priroza.tax.calculator.domain.db.bean;

/** A saved refund; RefundBeanDao maps it to the table REFUND_BEAN. */
public class RefundBean {

    /**
     * A boxed Long, so a bean can exist with no id at all, unlike the primitive sum, status and
     * time fields, which start at 0.
     */
    private Long id;
    private String userid;
    private String docid;
    private String shopping_country;
    private String shopping_country_code;
    private String shopping_city;
    private String currency;
    /**
     * Both sums are plain doubles kept beside currency; nothing in this class works refund_sum out
     * from shopping_sum, so whoever sets them must keep them consistent.
     */
    private double shopping_sum;
    private double refund_sum;
    /**
     * Dates are held as strings that this class neither parses nor checks, so comparing or sorting
     * them depends on the format callers write.
     */
    private String shopping_date;
    private String departure_date;
    private String travel_name;
    private String travel_date;
    /**
     * A bare int whose codes are defined outside this class; the empty constructor leaves it 0.
     */
    private int status;
    private String airplane_name;
    private String airplane_code;
    private String airline;
    /**
     * Neither timestamp changes when a setter runs, so callers must set last_modify_time
     * themselves when they edit a refund.
     */
    private long create_time;
    private long last_modify_time;

    /**
     * Leaves every reference field null and every number 0, ready to be filled through the
     * setters.
     */
    public RefundBean() {
    }

    /**
     * Takes the fields in declaration order and stores each exactly as given, null included, with
     * no checks or defaults.
     */
    public RefundBean(Long id, String userid, String docid, String shopping_country, String shopping_country_code, String shopping_city, String currency, double shopping_sum, double refund_sum, String shopping_date, String departure_date, String travel_name, String travel_date, int status, String airplane_name, String airplane_code, String airline, long create_time, long last_modify_time) {
        this.id = id;
        this.userid = userid;
        this.docid = docid;
        this.shopping_country = shopping_country;
        this.shopping_country_code = shopping_country_code;
        this.shopping_city = shopping_city;
        this.currency = currency;
        this.shopping_sum = shopping_sum;
        this.refund_sum = refund_sum;
        this.shopping_date = shopping_date;
        this.departure_date = departure_date;
        this.travel_name = travel_name;
        this.travel_date = travel_date;
        this.status = status;
        this.airplane_name = airplane_name;
        this.airplane_code = airplane_code;
        this.airline = airline;
        this.create_time = create_time;
        this.last_modify_time = last_modify_time;
    }

    /**
     * The accessors below keep the field names unchanged, underscores included, and neither
     * validate nor copy.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getShopping_country() {
        return shopping_country;
    }

    public void setShopping_country(String shopping_country) {
        this.shopping_country = shopping_country;
    }

    public String getShopping_country_code() {
        return shopping_country_code;
    }

    public void setShopping_country_code(String shopping_country_code) {
        this.shopping_country_code = shopping_country_code;
    }

    public String getShopping_city() {
        return shopping_city;
    }

    public void setShopping_city(String shopping_city) {
        this.shopping_city = shopping_city;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getShopping_sum() {
        return shopping_sum;
    }

    public void setShopping_sum(double shopping_sum) {
        this.shopping_sum = shopping_sum;
    }

    public double getRefund_sum() {
        return refund_sum;
    }

    public void setRefund_sum(double refund_sum) {
        this.refund_sum = refund_sum;
    }

    public String getShopping_date() {
        return shopping_date;
    }

    public void setShopping_date(String shopping_date) {
        this.shopping_date = shopping_date;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getTravel_name() {
        return travel_name;
    }

    public void setTravel_name(String travel_name) {
        this.travel_name = travel_name;
    }

    public String getTravel_date() {
        return travel_date;
    }

    public void setTravel_date(String travel_date) {
        this.travel_date = travel_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAirplane_name() {
        return airplane_name;
    }

    public void setAirplane_name(String airplane_name) {
        this.airplane_name = airplane_name;
    }

    public String getAirplane_code() {
        return airplane_code;
    }

    public void setAirplane_code(String airplane_code) {
        this.airplane_code = airplane_code;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(long last_modify_time) {
        this.last_modify_time = last_modify_time;
    }
}

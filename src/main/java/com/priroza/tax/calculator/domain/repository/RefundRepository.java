/*
 * Stores and queries refund records in the local greenDAO database "tax.db", scoped by user id.
 * Each method opens a new DAO session from the context. Most methods return an Observable from the
 * DAO's rx wrappers; queryRefunds and hasRefund run their query on the calling thread. Every list
 * query filters on the user id and sorts by id descending, so the highest ids come first.
 * filterRefunds combines optional country, travel and status filters with the user filter.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;
import android.text.TextUtils;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.db.dao.DaoMaster;
import com.priroza.tax.calculator.domain.db.dao.RefundBeanDao;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.contract.RefundDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;

public class RefundRepository implements RefundDao {
    private static final String DB_NAME = "tax.db";
    private Context context;

    @Inject
    public RefundRepository(Context context) {
        this.context = context;
    }

    @Override
    public Observable<RefundBean> insertRefund(RefundBean refundBean) {
        // A fresh session is opened on every call and nothing is kept between calls. The insert
        // happens when the Observable is subscribed, which then emits the stored bean.
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        return refundBeanDao.rx().insert(refundBean);
    }

    @Override
    public Observable<Void> deleteRefund(long refundId) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        // Removes the row whose primary key equals refundId; the user id is not checked here.
        return refundBeanDao.rx().deleteByKey(refundId);
    }

    @Override
    public Observable<List<RefundBean>> getRefunds(String uid) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        QueryBuilder<RefundBean> refundBuilder = refundBeanDao.queryBuilder();
        // Later where calls on the same builder are ANDed with this user condition.
        refundBuilder.where(RefundBeanDao.Properties.Userid.eq(uid));

        // Highest ids first; the query runs only when the returned Observable is subscribed.
        Query<RefundBean> refundQuery = refundBuilder.orderDesc(RefundBeanDao.Properties.Id).build();
        return refundQuery.__InternalRx()
                .list();
    }

    @Override
    public Observable<RefundBean> getRefund(long refundId) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        // Loads by primary key alone, with no user id condition.
        return refundBeanDao.rx().load(refundId);
    }

    @Override
    public Observable<RefundBean> updateRefund(RefundBean refundBean) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        return refundBeanDao.rx().update(refundBean);
    }

    @Override
    public Observable<Iterable<RefundBean>> insertRefunds(List<RefundBean> refundBeans){
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        // Passes the whole list to updateInTx, so every bean goes through one transaction. rxPlain
        // has no default scheduler, so the work runs on whichever thread subscribes.
        return refundBeanDao.rxPlain().updateInTx(refundBeans);
    }

    /**
     * Builds one AND query from the user id plus each filter group that is not empty. An empty
     * list means that field is not filtered, not that nothing matches. Example: countries [A, B],
     * no tax filters and statuses [2] give userid = uid AND shopping_country_code IN (codes of A,
     * B) AND status IN (2).
     */
    @Override
    public Observable<List<RefundBean>> filterRefunds(String uid, List<PurchaseCountry> purchaseCountries, List<TaxFilterBean> taxFilterBeans, List<TaxStatusFilterBean> statusFilterBeans) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        QueryBuilder<RefundBean> refundBuilder = refundBeanDao.queryBuilder();
        refundBuilder.where(RefundBeanDao.Properties.Userid.eq(uid));

        WhereCondition countryCondition = null;
        // All selected countries collapse into one IN condition on the purchase-country code.
        if (purchaseCountries.size() > 0) {
            ArrayList<String> countryCodes = new ArrayList<>();
            for (PurchaseCountry purchaseCountry : purchaseCountries) {
                countryCodes.add(purchaseCountry.getCode());
            }
            countryCondition = RefundBeanDao.Properties.Shopping_country_code.in(countryCodes);
        }
        if (countryCondition != null) {
            refundBuilder.where(countryCondition);
        }

        WhereCondition nameCondition = null, dateCondition = null;
        if (taxFilterBeans.size() > 0) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> dates = new ArrayList<>();
            for (TaxFilterBean taxFilterBean : taxFilterBeans) {
                // A tax filter with a non-empty name filters by travel name. One whose name is
                // empty or null filters by its date instead. Example: {name "Paris"} and {name "",
                // date d1} give names [Paris] and dates [d1].
                if(!TextUtils.isEmpty(taxFilterBean.getName())){
                    names.add(taxFilterBean.getName());
                }else{
                    dates.add(taxFilterBean.getDate());
                }
            }
            if(names.size()>0) {
                nameCondition = RefundBeanDao.Properties.Travel_name.in(names);
            }
            if(dates.size()>0) {
                dateCondition = RefundBeanDao.Properties.Travel_date.in(dates);
            }
        }
        // When both names and dates exist they are ORed, so a row matches if either its travel
        // name or its travel date is listed. That pair is still ANDed with the user, country and
        // status conditions.
        if (nameCondition != null) {
            if (dateCondition != null) {
                refundBuilder.whereOr(nameCondition,dateCondition);
            } else {
                refundBuilder.where(nameCondition);
            }
        }else {
            if (dateCondition != null) {
                refundBuilder.where(dateCondition);
            }
        }

        WhereCondition statusCondition = null;
        // Statuses match on each filter bean's integer value.
        if (statusFilterBeans.size() > 0) {
            ArrayList<Integer> statuses = new ArrayList<>();
            for (TaxStatusFilterBean taxStatusFilterBean : statusFilterBeans) {
                statuses.add(taxStatusFilterBean.getValue());
            }
            statusCondition = RefundBeanDao.Properties.Status.in(statuses);
        }
        if (statusCondition != null) {
            refundBuilder.where(statusCondition);
        }

        Query<RefundBean> refundQuery = refundBuilder.orderDesc(RefundBeanDao.Properties.Id).build();
        return refundQuery.__InternalRx()
                .list();
    }

    /**
     * Runs synchronously and returns the list directly. Only the keys "Docid" and "Travel_date"
     * add an equality filter on that column. Any other key, including null, returns all of the
     * user's refunds.
     */
    @Override
    public List<RefundBean> queryRefunds(String uid, String filterKey, String filterValue) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        QueryBuilder<RefundBean> refundBuilder = refundBeanDao.queryBuilder();
        WhereCondition condition = null;
        if ("Docid".equals(filterKey)) {
            condition = RefundBeanDao.Properties.Docid.eq(filterValue);
        } else if ("Travel_date".equals(filterKey)) {
            condition = RefundBeanDao.Properties.Travel_date.eq(filterValue);
        }

        if(condition != null) {
            refundBuilder.where(condition);
        }

        refundBuilder.where(RefundBeanDao.Properties.Userid.eq(uid));

        return refundBuilder.orderDesc(RefundBeanDao.Properties.Id)
                .build()
                .list();
    }

    /**
     * Same query as queryRefunds, but wrapped in an Observable so it runs when subscribed.
     */
    @Override
    public Observable<List<RefundBean>> loadRefunds(String uid, String filterKey, String filterValue) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        QueryBuilder<RefundBean> refundBuilder = refundBeanDao.queryBuilder();
        WhereCondition condition = null;
        if ("Docid".equals(filterKey)) {
            condition = RefundBeanDao.Properties.Docid.eq(filterValue);
        } else if ("Travel_date".equals(filterKey)) {
            condition = RefundBeanDao.Properties.Travel_date.eq(filterValue);
        }

        if(condition != null) {
            refundBuilder.where(condition);
        }

        refundBuilder.where(RefundBeanDao.Properties.Userid.eq(uid));

        return refundBuilder.orderDesc(RefundBeanDao.Properties.Id)
                .build()
                .__InternalRx()
                .list();
    }

    /**
     * Returns true when at least one refund of the user matches. Only the "Docid" key adds a
     * filter, so any other key just asks whether the user has any refund at all.
     */
    @Override
    public boolean hasRefund(String uid, String filterKey, String filterValue) {
        RefundBeanDao refundBeanDao = DaoMaster.newDevSession(context, DB_NAME).getRefundBeanDao();
        QueryBuilder<RefundBean> refundBuilder = refundBeanDao.queryBuilder();

        WhereCondition condition = null;
        if ("Docid".equals(filterKey)) {
            condition = RefundBeanDao.Properties.Docid.eq(filterValue);
        }

        if(condition != null) {
            refundBuilder.where(condition);
        }

        refundBuilder.where(RefundBeanDao.Properties.Userid.eq(uid));

        // Loads and sorts every matching row, then tests only whether the list is empty.
        List<RefundBean> refunds = refundBuilder.orderDesc(RefundBeanDao.Properties.Id)
                .build()
                .list();

        if(refunds == null || refunds.size() == 0){
            return false;
        }else{
            return true;
        }
    }
}

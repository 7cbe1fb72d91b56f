package com.jaldevik.susielibrary.dao.base;

import java.io.Serializable;
import java.util.List;

/**
 * Data access contract for entity type T. Every fieldName argument is a table column name, not a
 * Java field name. The single-result finders suit columns whose values are unique.
 */
public interface DAO<T> {
    public T getInstance();

    /**
     * 插入
     *
     * @param t
     *
     * @return
     */

    public long insert(T t);

    /**
     * 更新
     *
     * @param t
     *
     * @return 更新结果
     */

    public int update(T t);

    public int delete(Serializable string);

    /**
     * 通过主键的值查询实体
     *
     * @param str
     *
     * @return 实体
     */
    public T findById(Serializable str);


    /**
     * 查询所有
     *
     * @return
     */
    public List<T> queryAll();

    /**
     * 通过指定字段进行条件查询(适用有唯一的字段信息：name,password)
     *
     * @param fieldName  表里面的列名
     * @param fieldValue 值
     *
     * @return
     */
    public T findByName(String fieldName, String fieldValue);
    /**
     * 通过指定字段进行条件查询(当有多个条件通过and进行过滤时)
     *
     * @param fieldName1  表里面的列名
     * @param fieldValue1 值
     *
     * @return
     */
    public List<T>findByBoth(String fieldName1,String fieldValue1,String fieldName2,String fieldValue2);

    /**
     * 通过指定字段查询所有符合条件的实体
     *
     * @param fieldName  表里面的列名
     * @param fieldValue 值
     *
     * @return
     */
    public List<T> queryAllByField(String fieldName, String fieldValue);
}

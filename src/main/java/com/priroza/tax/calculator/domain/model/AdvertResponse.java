/*
 * Carries a single int news count, exposed read-only through getNews.
 */
package com.priroza.tax.calculator.domain.model;

public class AdvertResponse {
    private int news;

    /**
     * 新闻数量 没有新闻是0
     */
    public int getNews() {
        return news;
    }
}

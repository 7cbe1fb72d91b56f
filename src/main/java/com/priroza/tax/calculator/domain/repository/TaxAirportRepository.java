/*
 * Loads the airport list from the bundled asset RCTaxAirportInfo.json, parses it with fastjson,
 * and sorts it by country then city in the app's current language. The comparator reads the
 * language once when it is created, once per getTaxAirports call. It compares the Chinese name
 * fields when that language is Chinese and the English fields otherwise. Any exception while
 * reading, parsing or sorting is printed and makes the method return null.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.TaxAirport;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.TaxAirportSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TaxAirportRepository implements TaxAirportSource {

    private final Resources resources;
    private final LanguageStore settings;

    @Inject
    public TaxAirportRepository(Resources resources, LanguageStore settings) {
        this.resources = resources;
        this.settings = settings;
    }

    @Override
    public List<TaxAirport> getTaxAirports() {
        List<TaxAirport> jsonData = null;
        try {
            jsonData = new ArrayList<>();
            InputStreamReader inputReader = new InputStreamReader(resources.getAssets().open("RCTaxAirportInfo.json"));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String json = "";
            // Lines are joined without separators, so line breaks are dropped before parsing.
            while((line = bufReader.readLine()) != null)
            {
                json += line;
            }
            jsonData = JSON.parseArray(json,TaxAirport.class);
            Collections.sort(jsonData, new TaxAirportComparator());
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null, not an empty list, whenever loading fails.
            jsonData = null;
        }
        return jsonData;
    }
    class TaxAirportComparator implements Comparator
    {
        /**
         * Read once when the comparator is built, so a language change mid-sort does not affect
         * the current sort.
         */
        Language language =  settings.getLanguage();

        @Override
        public int compare(Object object1,Object object2)// 实现接口中的方法
        {
            TaxAirport p1 = (TaxAirport) object1; // 强制转换
            TaxAirport p2 = (TaxAirport) object2;
            return compareAirports(p1,p2);
        }

        public int compareAirports(TaxAirport p1,TaxAirport p2){
            if (language == Language.CHINESE) {
                // Countries compare by String.compareTo, by UTF-16 code values rather than with a
                // locale Collator, and equal countries fall through to city order. Example:
                // "Zambia" sorts before "austria" because uppercase letters come before lowercase
                // ones.
                return  p1.getCountry_zh().equals(p2.getCountry_zh())?  compareCities(p1.getCity_zh(), p2.getCity_zh()) :p1.getCountry_zh().compareTo(p2.getCountry_zh()) ;
            }else {
                return  p1.getCountry_en().equals(p2.getCountry_en())?  compareCities(p1.getCity_en(), p2.getCity_en()) :p1.getCountry_en().compareTo(p2.getCountry_en());
            }
        }

        // Airports of the same country are ordered by city; missing cities come first
        private int compareCities(String city1, String city2) {
            if (city1 == null || city2 == null) {
                return city1 == null ? (city2 == null ? 0 : -1) : 1;
            }
            return city1.compareTo(city2);
        }
    }
}

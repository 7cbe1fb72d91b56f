/*
 * Supplies the German band table. getPurchaseIntervals builds, on each call, a new list of
 * contiguous price rows in ascending order, and the last row takes only a lower bound. Every other
 * row is a PriceIntervalMinPlus1 with a lower bound, an upper bound and a value. getMinRefund
 * returns 25, the lower bound of the first row with a non-zero value, and getCountry returns
 * Country.GERMANY. The class holds no fields, so every call to these three overrides of
 * PurchaseCountry yields the same data.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Germany extends PurchaseCountry {

    /**
     * The value 25 equals the lower bound of the 25.0–29.0 row, the first whose third argument is
     * non-zero, while prices from 0.0 to 24.0 sit in a row carrying 0.0; if either number changes
     * on its own, the two no longer line up.
     */
    @Override
    public int getMinRefund() {
        return 25;
    }

    /**
     * Each row's lower bound is exactly one more than the previous row's upper bound, for example
     * 24.0 then 25.0 and 1499.0 then 1500.0. The third argument never falls from one row to the
     * next, so a higher band never carries a smaller value.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is created per call, so a caller that adds, removes or reorders rows
        // changes only its own list; the rows keep the insertion order shown, ascending by lower
        // bound.
        List<PurchaseInterval> intervals = new ArrayList<>();
        // The opening row spans 0.0 to 24.0 with a value of 0.0, covering every price below the 25
        // returned by getMinRefund.
        intervals.add(new PriceIntervalMinPlus1( 0.0, 24.0, 0.0));
        // Apart from this 5-wide row and the 20-wide 30.0–49.0 row, rows up to 1499.0 are 25 wide
        // and the value rises by 1 to 4 per row. For example, a price of 100 lies between the
        // bounds 100.0 and 124.0, whose row carries 10.0.
        intervals.add(new PriceIntervalMinPlus1( 25.0, 29.0, 2.0));
        intervals.add(new PriceIntervalMinPlus1( 30.0, 49.0, 3.0));
        intervals.add(new PriceIntervalMinPlus1( 50.0, 74.0, 5.0));
        intervals.add(new PriceIntervalMinPlus1( 75.0, 99.0, 7.0));
        intervals.add(new PriceIntervalMinPlus1( 100.0, 124.0, 10.0));
        intervals.add(new PriceIntervalMinPlus1( 125.0, 149.0, 13.0));
        intervals.add(new PriceIntervalMinPlus1( 150.0, 174.0, 16.0));
        intervals.add(new PriceIntervalMinPlus1( 175.0, 199.0, 19.0));
        intervals.add(new PriceIntervalMinPlus1( 200.0, 224.0, 22.0));
        intervals.add(new PriceIntervalMinPlus1( 225.0, 249.0, 25.0));
        intervals.add(new PriceIntervalMinPlus1( 250.0, 274.0, 28.0));
        intervals.add(new PriceIntervalMinPlus1( 275.0, 299.0, 31.0));
        intervals.add(new PriceIntervalMinPlus1( 300.0, 324.0, 34.0));
        intervals.add(new PriceIntervalMinPlus1( 325.0, 349.0, 36.0));
        intervals.add(new PriceIntervalMinPlus1( 350.0, 374.0, 39.0));
        intervals.add(new PriceIntervalMinPlus1( 375.0, 399.0, 42.0));
        intervals.add(new PriceIntervalMinPlus1( 400.0, 424.0, 45.0));
        intervals.add(new PriceIntervalMinPlus1( 425.0, 449.0, 48.0));
        intervals.add(new PriceIntervalMinPlus1( 450.0, 474.0, 51.0));
        intervals.add(new PriceIntervalMinPlus1( 475.0, 499.0, 54.0));
        intervals.add(new PriceIntervalMinPlus1( 500.0, 524.0, 57.0));
        intervals.add(new PriceIntervalMinPlus1( 525.0, 549.0, 59.0));
        intervals.add(new PriceIntervalMinPlus1( 550.0, 574.0, 62.0));
        intervals.add(new PriceIntervalMinPlus1( 575.0, 599.0, 65.0));
        intervals.add(new PriceIntervalMinPlus1( 600.0, 624.0, 68.0));
        intervals.add(new PriceIntervalMinPlus1( 625.0, 649.0, 71.0));
        intervals.add(new PriceIntervalMinPlus1( 650.0, 674.0, 74.0));
        intervals.add(new PriceIntervalMinPlus1( 675.0, 699.0, 76.0));
        intervals.add(new PriceIntervalMinPlus1( 700.0, 724.0, 79.0));
        intervals.add(new PriceIntervalMinPlus1( 725.0, 749.0, 82.0));
        intervals.add(new PriceIntervalMinPlus1( 750.0, 774.0, 85.0));
        intervals.add(new PriceIntervalMinPlus1( 775.0, 799.0, 88.0));
        intervals.add(new PriceIntervalMinPlus1( 800.0, 824.0, 91.0));
        intervals.add(new PriceIntervalMinPlus1( 825.0, 849.0, 93.0));
        intervals.add(new PriceIntervalMinPlus1( 850.0, 874.0, 96.0));
        intervals.add(new PriceIntervalMinPlus1( 875.0, 899.0, 99.0));
        intervals.add(new PriceIntervalMinPlus1( 900.0, 924.0, 102.0));
        intervals.add(new PriceIntervalMinPlus1( 925.0, 949.0, 105.0));
        intervals.add(new PriceIntervalMinPlus1( 950.0, 974.0, 108.0));
        intervals.add(new PriceIntervalMinPlus1( 975.0, 999.0, 111.0));
        // Crossing from 999.0 to 1000.0 moves into this row and raises the value from 111.0 to
        // 114.0, a step of 3 like most rows in this stretch.
        intervals.add(new PriceIntervalMinPlus1( 1000.0, 1024.0, 114.0));
        intervals.add(new PriceIntervalMinPlus1( 1025.0, 1049.0, 117.0));
        intervals.add(new PriceIntervalMinPlus1( 1050.0, 1074.0, 120.0));
        intervals.add(new PriceIntervalMinPlus1( 1075.0, 1099.0, 123.0));
        intervals.add(new PriceIntervalMinPlus1( 1100.0, 1124.0, 126.0));
        intervals.add(new PriceIntervalMinPlus1( 1125.0, 1149.0, 129.0));
        intervals.add(new PriceIntervalMinPlus1( 1150.0, 1174.0, 132.0));
        intervals.add(new PriceIntervalMinPlus1( 1175.0, 1199.0, 135.0));
        intervals.add(new PriceIntervalMinPlus1( 1200.0, 1224.0, 138.0));
        intervals.add(new PriceIntervalMinPlus1( 1225.0, 1249.0, 141.0));
        intervals.add(new PriceIntervalMinPlus1( 1250.0, 1274.0, 144.0));
        intervals.add(new PriceIntervalMinPlus1( 1275.0, 1299.0, 147.0));
        intervals.add(new PriceIntervalMinPlus1( 1300.0, 1324.0, 150.0));
        intervals.add(new PriceIntervalMinPlus1( 1325.0, 1349.0, 153.0));
        intervals.add(new PriceIntervalMinPlus1( 1350.0, 1374.0, 156.0));
        intervals.add(new PriceIntervalMinPlus1( 1375.0, 1399.0, 159.0));
        intervals.add(new PriceIntervalMinPlus1( 1400.0, 1424.0, 162.0));
        intervals.add(new PriceIntervalMinPlus1( 1425.0, 1449.0, 165.0));
        intervals.add(new PriceIntervalMinPlus1( 1450.0, 1474.0, 168.0));
        intervals.add(new PriceIntervalMinPlus1( 1475.0, 1499.0, 172.0));
        // From 1500.0 the rows widen to 50, and the value steps by 5 to 8 per row; 1500.0–1549.0
        // carries 177.0, five more than the 172.0 of the row before.
        intervals.add(new PriceIntervalMinPlus1( 1500.0, 1549.0, 177.0));
        intervals.add(new PriceIntervalMinPlus1( 1550.0, 1599.0, 183.0));
        intervals.add(new PriceIntervalMinPlus1( 1600.0, 1649.0, 189.0));
        intervals.add(new PriceIntervalMinPlus1( 1650.0, 1699.0, 195.0));
        intervals.add(new PriceIntervalMinPlus1( 1700.0, 1749.0, 202.0));
        intervals.add(new PriceIntervalMinPlus1( 1750.0, 1799.0, 209.0));
        intervals.add(new PriceIntervalMinPlus1( 1800.0, 1849.0, 215.0));
        intervals.add(new PriceIntervalMinPlus1( 1850.0, 1899.0, 222.0));
        intervals.add(new PriceIntervalMinPlus1( 1900.0, 1949.0, 228.0));
        intervals.add(new PriceIntervalMinPlus1( 1950.0, 1999.0, 235.0));
        intervals.add(new PriceIntervalMinPlus1( 2000.0, 2049.0, 242.0));
        intervals.add(new PriceIntervalMinPlus1( 2050.0, 2099.0, 249.0));
        intervals.add(new PriceIntervalMinPlus1( 2100.0, 2149.0, 256.0));
        intervals.add(new PriceIntervalMinPlus1( 2150.0, 2199.0, 263.0));
        intervals.add(new PriceIntervalMinPlus1( 2200.0, 2249.0, 270.0));
        intervals.add(new PriceIntervalMinPlus1( 2250.0, 2299.0, 278.0));
        intervals.add(new PriceIntervalMinPlus1( 2300.0, 2349.0, 285.0));
        intervals.add(new PriceIntervalMinPlus1( 2350.0, 2399.0, 292.0));
        intervals.add(new PriceIntervalMinPlus1( 2400.0, 2449.0, 299.0));
        intervals.add(new PriceIntervalMinPlus1( 2450.0, 2499.0, 306.0));
        intervals.add(new PriceIntervalMinPlus1( 2500.0, 2549.0, 313.0));
        intervals.add(new PriceIntervalMinPlus1( 2550.0, 2599.0, 321.0));
        intervals.add(new PriceIntervalMinPlus1( 2600.0, 2649.0, 328.0));
        intervals.add(new PriceIntervalMinPlus1( 2650.0, 2699.0, 336.0));
        intervals.add(new PriceIntervalMinPlus1( 2700.0, 2749.0, 344.0));
        intervals.add(new PriceIntervalMinPlus1( 2750.0, 2799.0, 351.0));
        intervals.add(new PriceIntervalMinPlus1( 2800.0, 2849.0, 358.0));
        intervals.add(new PriceIntervalMinPlus1( 2850.0, 2899.0, 366.0));
        intervals.add(new PriceIntervalMinPlus1( 2900.0, 2949.0, 373.0));
        intervals.add(new PriceIntervalMinPlus1( 2950.0, 2999.0, 379.0));
        // From 3000.0 the rows are 100 wide. This first one carries 390.0, eleven above the 379.0
        // before it, and the later steps in this stretch run from 13 to 16.
        intervals.add(new PriceIntervalMinPlus1( 3000.0, 3099.0, 390.0));
        intervals.add(new PriceIntervalMinPlus1( 3100.0, 3199.0, 404.0));
        intervals.add(new PriceIntervalMinPlus1( 3200.0, 3299.0, 418.0));
        intervals.add(new PriceIntervalMinPlus1( 3300.0, 3399.0, 431.0));
        intervals.add(new PriceIntervalMinPlus1( 3400.0, 3499.0, 445.0));
        intervals.add(new PriceIntervalMinPlus1( 3500.0, 3599.0, 460.0));
        intervals.add(new PriceIntervalMinPlus1( 3600.0, 3699.0, 474.0));
        intervals.add(new PriceIntervalMinPlus1( 3700.0, 3799.0, 488.0));
        intervals.add(new PriceIntervalMinPlus1( 3800.0, 3899.0, 502.0));
        intervals.add(new PriceIntervalMinPlus1( 3900.0, 3999.0, 516.0));
        intervals.add(new PriceIntervalMinPlus1( 4000.0, 4099.0, 530.0));
        intervals.add(new PriceIntervalMinPlus1( 4100.0, 4199.0, 544.0));
        intervals.add(new PriceIntervalMinPlus1( 4200.0, 4299.0, 560.0));
        intervals.add(new PriceIntervalMinPlus1( 4300.0, 4399.0, 575.0));
        intervals.add(new PriceIntervalMinPlus1( 4400.0, 4499.0, 590.0));
        intervals.add(new PriceIntervalMinPlus1( 4500.0, 4599.0, 604.0));
        intervals.add(new PriceIntervalMinPlus1( 4600.0, 4699.0, 619.0));
        intervals.add(new PriceIntervalMinPlus1( 4700.0, 4799.0, 635.0));
        intervals.add(new PriceIntervalMinPlus1( 4800.0, 4899.0, 650.0));
        intervals.add(new PriceIntervalMinPlus1( 4900.0, 4999.0, 665.0));
        intervals.add(new PriceIntervalMinPlus1( 5000.0, 5099.0, 680.0));
        intervals.add(new PriceIntervalMinPlus1( 5100.0, 5199.0, 694.0));
        intervals.add(new PriceIntervalMinPlus1( 5200.0, 5299.0, 708.0));
        intervals.add(new PriceIntervalMinPlus1( 5300.0, 5399.0, 722.0));
        intervals.add(new PriceIntervalMinPlus1( 5400.0, 5499.0, 736.0));
        intervals.add(new PriceIntervalMinPlus1( 5500.0, 5599.0, 750.0));
        intervals.add(new PriceIntervalMinPlus1( 5600.0, 5699.0, 764.0));
        intervals.add(new PriceIntervalMinPlus1( 5700.0, 5799.0, 779.0));
        intervals.add(new PriceIntervalMinPlus1( 5800.0, 5899.0, 793.0));
        intervals.add(new PriceIntervalMinPlus1( 5900.0, 5999.0, 808.0));
        // From 6000.0 the rows are 200 wide and the value rises by exactly 30 per row, from 830.0
        // here to 950.0 for 6800.0–6999.0.
        intervals.add(new PriceIntervalMinPlus1( 6000.0, 6199.0, 830.0));
        intervals.add(new PriceIntervalMinPlus1( 6200.0, 6399.0, 860.0));
        intervals.add(new PriceIntervalMinPlus1( 6400.0, 6599.0, 890.0));
        intervals.add(new PriceIntervalMinPlus1( 6600.0, 6799.0, 920.0));
        intervals.add(new PriceIntervalMinPlus1( 6800.0, 6999.0, 950.0));
        // The last row is given only the lower bound 7000.0, one above the previous upper bound of
        // 6999.0, and the value 14.5. Unlike every row above it, no upper bound is passed.
        intervals.add(new LastPurchaseInterval(7000.0, 14.5));
        return intervals;
    }

    /**
     * Links this table to Country.GERMANY; nothing else in the class marks which country the rows
     * belong to.
     */
    @Override
    public Country getCountry() {
        return Country.GERMANY;
    }
}

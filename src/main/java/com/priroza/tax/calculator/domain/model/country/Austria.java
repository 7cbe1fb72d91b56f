/*
 * Describes Austria for the PurchaseCountry base type: a minimum refund, a country constant and a
 * long table of purchase intervals. getPurchaseIntervals rebuilds the whole list on each call, so
 * a caller can change the returned list without affecting later calls. Most of the table is
 * PricePurchaseInterval rows, each pairing a price range with a value. PercentPurchaseInterval
 * rows sit at the bottom and near the top, and an open LastPurchaseInterval ends the table.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PricePurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Austria extends PurchaseCountry {
    /**
     * Returns 75, the same figure as the upper bound of the first interval, whose value is 0. The
     * next band begins at 75.01.
     */
    @Override
    public int getMinRefund() {
        return 75;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is built per call. Intervals are added in ascending price order, and
        // from 80 upward each upper bound sits one cent below the next lower bound (79.99 is
        // followed by 80). Keep that order and that cent spacing when inserting rows.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();
        // Lower bound 0, upper bound 75, value 0. Every two-bound row below takes its arguments in
        // the same order.
        purchaseIntervals.add(new PercentPurchaseInterval(0,75,0));
        // This is the only band narrower than 10: it runs from 75.01 to 79.99, bridging from the
        // first interval's upper bound to the round figure 80.
        purchaseIntervals.add(new PricePurchaseInterval(75.01,79.99,9.00));
        // From 80 up to 499.99 the bands are 10 wide. Values run from 9.50 to 59.00 and grow by
        // 1.00 or 1.50 per band. For example, 80 to 89.99 gives 9.50, then 90 to 99.99 gives
        // 11.00.
        purchaseIntervals.add(new PricePurchaseInterval(80,89.99,9.50));
        purchaseIntervals.add(new PricePurchaseInterval(90,99.99,11.00));
        purchaseIntervals.add(new PricePurchaseInterval(100,109.99,12.00));
        purchaseIntervals.add(new PricePurchaseInterval(110,119.99,13.00));
        purchaseIntervals.add(new PricePurchaseInterval(120,129.99,14.50));
        purchaseIntervals.add(new PricePurchaseInterval(130,139.99,15.50));
        purchaseIntervals.add(new PricePurchaseInterval(140,149.99,16.50));
        purchaseIntervals.add(new PricePurchaseInterval(150,159.99,17.50));
        purchaseIntervals.add(new PricePurchaseInterval(160,169.99,19.00));
        purchaseIntervals.add(new PricePurchaseInterval(170,179.99,20.00));
        purchaseIntervals.add(new PricePurchaseInterval(180,189.99,21.00));
        purchaseIntervals.add(new PricePurchaseInterval(190,199.99,22.00));
        purchaseIntervals.add(new PricePurchaseInterval(200,209.99,23.50));
        purchaseIntervals.add(new PricePurchaseInterval(210,219.99,24.50));
        purchaseIntervals.add(new PricePurchaseInterval(220,229.99,25.50));
        purchaseIntervals.add(new PricePurchaseInterval(230,239.99,27.00));
        purchaseIntervals.add(new PricePurchaseInterval(240,249.99,28.00));
        purchaseIntervals.add(new PricePurchaseInterval(250,259.99,29.00));
        purchaseIntervals.add(new PricePurchaseInterval(260,269.99,30.50));
        purchaseIntervals.add(new PricePurchaseInterval(270,279.99,31.50));
        purchaseIntervals.add(new PricePurchaseInterval(280,289.99,33.00));
        purchaseIntervals.add(new PricePurchaseInterval(290,299.99,34.00));
        purchaseIntervals.add(new PricePurchaseInterval(300,309.99,35.50));
        purchaseIntervals.add(new PricePurchaseInterval(310,319.99,36.50));
        purchaseIntervals.add(new PricePurchaseInterval(320,329.99,38.00));
        purchaseIntervals.add(new PricePurchaseInterval(330,339.99,39.00));
        purchaseIntervals.add(new PricePurchaseInterval(340,349.99,40.50));
        purchaseIntervals.add(new PricePurchaseInterval(350,359.99,41.50));
        purchaseIntervals.add(new PricePurchaseInterval(360,369.99,43.00));
        purchaseIntervals.add(new PricePurchaseInterval(370,379.99,44.00));
        purchaseIntervals.add(new PricePurchaseInterval(380,389.99,45.50));
        purchaseIntervals.add(new PricePurchaseInterval(390,399.99,46.50));
        purchaseIntervals.add(new PricePurchaseInterval(400,409.99,48.00));
        purchaseIntervals.add(new PricePurchaseInterval(410,419.99,49.00));
        purchaseIntervals.add(new PricePurchaseInterval(420,429.99,50.50));
        purchaseIntervals.add(new PricePurchaseInterval(430,439.99,51.50));
        purchaseIntervals.add(new PricePurchaseInterval(440,449.99,53.00));
        purchaseIntervals.add(new PricePurchaseInterval(450,459.99,54.00));
        purchaseIntervals.add(new PricePurchaseInterval(460,469.99,55.50));
        purchaseIntervals.add(new PricePurchaseInterval(470,479.99,56.50));
        purchaseIntervals.add(new PricePurchaseInterval(480,489.99,57.50));
        purchaseIntervals.add(new PricePurchaseInterval(490,499.99,59.00));
        // From 500 up to 999.99 the bands widen to 20, and values step up by 2.00 to 3.00 each.
        // For example, 500 to 519.99 gives 60.50, 600 to 619.99 gives 73.00 and 620 to 639.99
        // gives 75.00.
        purchaseIntervals.add(new PricePurchaseInterval(500,519.99,60.50));
        purchaseIntervals.add(new PricePurchaseInterval(520,539.99,63.00));
        purchaseIntervals.add(new PricePurchaseInterval(540,559.99,65.50));
        purchaseIntervals.add(new PricePurchaseInterval(560,579.99,68.00));
        purchaseIntervals.add(new PricePurchaseInterval(580,599.99,70.50));
        purchaseIntervals.add(new PricePurchaseInterval(600,619.99,73.00));
        purchaseIntervals.add(new PricePurchaseInterval(620,639.99,75.00));
        purchaseIntervals.add(new PricePurchaseInterval(640,659.99,77.50));
        purchaseIntervals.add(new PricePurchaseInterval(660,679.99,80.00));
        purchaseIntervals.add(new PricePurchaseInterval(680,699.99,82.50));
        purchaseIntervals.add(new PricePurchaseInterval(700,719.99,85.00));
        purchaseIntervals.add(new PricePurchaseInterval(720,739.99,87.50));
        purchaseIntervals.add(new PricePurchaseInterval(740,759.99,90.00));
        purchaseIntervals.add(new PricePurchaseInterval(760,779.99,92.50));
        purchaseIntervals.add(new PricePurchaseInterval(780,799.99,95.00));
        purchaseIntervals.add(new PricePurchaseInterval(800,819.99,97.50));
        purchaseIntervals.add(new PricePurchaseInterval(820,839.99,100.00));
        purchaseIntervals.add(new PricePurchaseInterval(840,859.99,102.50));
        purchaseIntervals.add(new PricePurchaseInterval(860,879.99,105.00));
        purchaseIntervals.add(new PricePurchaseInterval(880,899.99,108.00));
        purchaseIntervals.add(new PricePurchaseInterval(900,919.99,110.50));
        purchaseIntervals.add(new PricePurchaseInterval(920,939.99,113.00));
        purchaseIntervals.add(new PricePurchaseInterval(940,959.99,116.00));
        purchaseIntervals.add(new PricePurchaseInterval(960,979.99,118.50));
        purchaseIntervals.add(new PricePurchaseInterval(980,999.99,121.50));
        // From 1000 the bands widen to 50 and run up to 2999.99, with values from 126.50 to 416.
        // For example, a 1234 purchase falls in 1200 to 1249.99, with value 154.00.
        purchaseIntervals.add(new PricePurchaseInterval(1000,1049.99,126.50));
        purchaseIntervals.add(new PricePurchaseInterval(1050,1099.99,133.00));
        purchaseIntervals.add(new PricePurchaseInterval(1100,1149.99,140.00));
        purchaseIntervals.add(new PricePurchaseInterval(1150,1199.99,147.00));
        purchaseIntervals.add(new PricePurchaseInterval(1200,1249.99,154.00));
        purchaseIntervals.add(new PricePurchaseInterval(1250,1299.99,161.50));
        purchaseIntervals.add(new PricePurchaseInterval(1300,1349.99,169.00));
        purchaseIntervals.add(new PricePurchaseInterval(1350,1399.99,176.00));
        purchaseIntervals.add(new PricePurchaseInterval(1400,1449.99,183.50));
        purchaseIntervals.add(new PricePurchaseInterval(1450,1499.99,190.50));
        purchaseIntervals.add(new PricePurchaseInterval(1500,1549.99,197.50));
        purchaseIntervals.add(new PricePurchaseInterval(1550,1599.99,204.50));
        // From here most values are written as whole numbers. The same constructor also takes 9.00
        // and 219.50, so the int literal 212 widens to the double 212.0, and the mixed style
        // changes nothing.
        purchaseIntervals.add(new PricePurchaseInterval(1600,1649.99,212));
        purchaseIntervals.add(new PricePurchaseInterval(1650,1699.99,219.50));
        purchaseIntervals.add(new PricePurchaseInterval(1700,1749.99,227));
        purchaseIntervals.add(new PricePurchaseInterval(1750,1799.99,235));
        purchaseIntervals.add(new PricePurchaseInterval(1800,1849.99,244));
        purchaseIntervals.add(new PricePurchaseInterval(1850,1899.99,252));
        purchaseIntervals.add(new PricePurchaseInterval(1900,1949.99,261));
        purchaseIntervals.add(new PricePurchaseInterval(1950,1999.99,269));
        purchaseIntervals.add(new PricePurchaseInterval(2000,2049.99,277));
        purchaseIntervals.add(new PricePurchaseInterval(2050,2099.99,284));
        purchaseIntervals.add(new PricePurchaseInterval(2100,2149.99,292));
        purchaseIntervals.add(new PricePurchaseInterval(2150,2199.99,300));
        purchaseIntervals.add(new PricePurchaseInterval(2200,2249.99,308));
        purchaseIntervals.add(new PricePurchaseInterval(2250,2299.99,316));
        purchaseIntervals.add(new PricePurchaseInterval(2300,2349.99,324));
        purchaseIntervals.add(new PricePurchaseInterval(2350,2399.99,331));
        purchaseIntervals.add(new PricePurchaseInterval(2400,2449.99,339));
        purchaseIntervals.add(new PricePurchaseInterval(2450,2499.99,346));
        purchaseIntervals.add(new PricePurchaseInterval(2500,2549.99,353));
        purchaseIntervals.add(new PricePurchaseInterval(2550,2599.99,360));
        purchaseIntervals.add(new PricePurchaseInterval(2600,2649.99,367));
        purchaseIntervals.add(new PricePurchaseInterval(2650,2699.99,374));
        purchaseIntervals.add(new PricePurchaseInterval(2700,2749.99,381));
        purchaseIntervals.add(new PricePurchaseInterval(2750,2799.99,388));
        purchaseIntervals.add(new PricePurchaseInterval(2800,2849.99,395));
        purchaseIntervals.add(new PricePurchaseInterval(2850,2899.99,402));
        purchaseIntervals.add(new PricePurchaseInterval(2900,2949.99,409));
        purchaseIntervals.add(new PricePurchaseInterval(2950,2999.99,416));

        // Above the last 50-wide band, the range 3000 to 4999.99 uses a PercentPurchaseInterval
        // with value 14, unlike the PricePurchaseInterval rows before it.
        purchaseIntervals.add(new PercentPurchaseInterval(3000,4999.99,14));
        // 5000 to 7999.99 takes value 14.5, one half above the band before it.
        purchaseIntervals.add(new PercentPurchaseInterval(5000,7999.99,14.5));
        // LastPurchaseInterval takes only a lower bound, 8000, and the value 15. It has no upper
        // bound argument and closes the list.
        purchaseIntervals.add(new LastPurchaseInterval(8000,15));
        return purchaseIntervals;
    }

    /**
     * Country here is the type in this package, found without an import, not UserInfoCountry.
     */
    @Override
    public Country getCountry() {
        return Country.AUSTRIA;
    }
}

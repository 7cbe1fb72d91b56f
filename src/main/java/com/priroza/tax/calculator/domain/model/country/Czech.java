/*
 * Supplies the refund table for one country as data for the shared PurchaseCountry model: a
 * minimum-refund figure, an ordered list of price brackets and the country constant. The brackets
 * form one run from 0 upward. Each closed bracket carries a lower bound, an upper bound and an
 * amount, and the run ends with an open-ended bracket from 100000. Nothing here looks up a price
 * or computes a refund. The code that picks a bracket lives elsewhere and reads these values
 * through the three overridden methods.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields or state, so every method returns the same values no matter how many times or in
 * what order it is called.
 */
public class Czech extends PurchaseCountry {

    /**
     * Returns the fixed figure 2000. It is the same number as the lower bound of the first bracket
     * with a nonzero amount. If one of the two is edited, check the other so that they stay
     * consistent.
     */
    @Override
    public int getMinRefund() {
        return 2000;
    }

    /**
     * Builds 154 entries: 153 closed PriceIntervalMinPlus1 brackets and one LastPurchaseInterval.
     * They are added in ascending order of their bounds. Each lower bound is the previous upper
     * bound plus one, so the whole-number bounds run on without overlap. The amounts, the third
     * argument, rise strictly from one bracket to the next, from 0 up to 14530. For example, a
     * price of 2600 lies in 2500..2749, which carries 310, and a price of 15200 lies in
     * 15000..15499, which carries 1790.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is created on every call, so a caller that changes the returned list
        // does not affect later calls. The cost is that all 154 bracket objects are allocated
        // again each time.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // The lowest bracket, 0 to 1999, carries an amount of 0, so a price below 2000 gets no
        // amount from this table.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0D, 1999D, 0D));
        // From 2000 to 14999 the brackets are 250 wide, with inclusive bounds such as 2000..2249.
        // That gives 52 brackets, ending at the 14750..14999 entry.
        purchaseIntervals.add(new PriceIntervalMinPlus1(2000D, 2249D, 270D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2250D, 2499D, 285D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2500D, 2749D, 310D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2750D, 2999D, 340D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3000D, 3249D, 370D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3250D, 3499D, 400D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3500D, 3749D, 430D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3750D, 3999D, 450D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4000D, 4249D, 490D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4250D, 4499D, 510D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4500D, 4749D, 540D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4750D, 4999D, 570D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5000D, 5249D, 600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5250D, 5499D, 630D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5500D, 5749D, 660D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5750D, 5999D, 690D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6000D, 6249D, 720D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6250D, 6499D, 750D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6500D, 6749D, 780D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6750D, 6999D, 810D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7000D, 7249D, 840D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7250D, 7499D, 870D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7500D, 7749D, 890D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7750D, 7999D, 920D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8000D, 8249D, 960D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8250D, 8499D, 980D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8500D, 8749D, 1010D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8750D, 8999D, 1040D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9000D, 9249D, 1070D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9250D, 9499D, 1100D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9500D, 9749D, 1130D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9750D, 9999D, 1160D));
        // Past 9999 the brackets keep the same 250 width. Only the number of digits grows, so a
        // new row follows the pattern of min, then min plus 249.
        purchaseIntervals.add(new PriceIntervalMinPlus1(10000D, 10249D, 1180D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(10250D, 10499D, 1220D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(10500D, 10749D, 1250D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(10750D, 10999D, 1280D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11000D, 11249D, 1300D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11250D, 11499D, 1330D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11500D, 11749D, 1360D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(11750D, 11999D, 1390D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12000D, 12249D, 1420D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12250D, 12499D, 1450D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12500D, 12749D, 1480D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(12750D, 12999D, 1510D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13000D, 13249D, 1540D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13250D, 13499D, 1570D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13500D, 13749D, 1600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(13750D, 13999D, 1630D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14000D, 14249D, 1650D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14250D, 14499D, 1690D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14500D, 14749D, 1720D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(14750D, 14999D, 1740D));
        // The width doubles to 500 here. Bounds run as 15000..15499 and so on, giving 30 brackets
        // up to 29500..29999. A bracket added in this range must keep the 500 step, or it would
        // break the contiguous run.
        purchaseIntervals.add(new PriceIntervalMinPlus1(15000D, 15499D, 1790D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(15500D, 15999D, 1850D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(16000D, 16499D, 1910D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(16500D, 16999D, 1970D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(17000D, 17499D, 2040D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(17500D, 17999D, 2100D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(18000D, 18499D, 2160D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(18500D, 18999D, 2220D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(19000D, 19499D, 2290D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(19500D, 19999D, 2350D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(20000D, 20499D, 2410D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(20500D, 20999D, 2470D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(21000D, 21499D, 2540D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(21500D, 21999D, 2600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(22000D, 22499D, 2680D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(22500D, 22999D, 2730D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(23000D, 23499D, 2790D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(23500D, 23999D, 2860D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(24000D, 24499D, 2920D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(24500D, 24999D, 2990D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(25000D, 25499D, 3050D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(25500D, 25999D, 3120D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(26000D, 26499D, 3180D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(26500D, 26999D, 3250D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(27000D, 27499D, 3310D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(27500D, 27999D, 3380D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(28000D, 28499D, 3440D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(28500D, 28999D, 3510D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(29000D, 29499D, 3580D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(29500D, 29999D, 3640D));
        // The width grows to 1000 from here. Bounds run as 30000..30999 and so on, giving 70
        // brackets up to 99000..99999.
        purchaseIntervals.add(new PriceIntervalMinPlus1(30000D, 30999D, 3740D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(31000D, 31999D, 3880D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(32000D, 32999D, 4010D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(33000D, 33999D, 4150D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(34000D, 34999D, 4290D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(35000D, 35999D, 4420D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(36000D, 36999D, 4560D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(37000D, 37999D, 4700D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(38000D, 38999D, 4830D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(39000D, 39999D, 4970D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(40000D, 40999D, 5110D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(41000D, 41999D, 5260D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(42000D, 42999D, 5400D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(43000D, 43999D, 5540D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(44000D, 44999D, 5680D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(45000D, 45999D, 5820D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(46000D, 46999D, 5970D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(47000D, 47999D, 6110D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(48000D, 48999D, 6260D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(49000D, 49999D, 6400D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(50000D, 50999D, 6550D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(51000D, 51999D, 6700D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(52000D, 52999D, 6850D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(53000D, 53999D, 6990D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(54000D, 54999D, 7150D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(55000D, 55999D, 7300D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(56000D, 56999D, 7450D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(57000D, 57999D, 7600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(58000D, 58999D, 7750D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(59000D, 59999D, 7910D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(60000D, 60999D, 8060D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(61000D, 61999D, 8220D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(62000D, 62999D, 8360D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(63000D, 63999D, 8520D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(64000D, 64999D, 8670D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(65000D, 65999D, 8830D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(66000D, 66999D, 8990D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(67000D, 67999D, 9220D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(68000D, 68999D, 9300D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(69000D, 69999D, 9460D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(70000D, 70999D, 9620D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(71000D, 71999D, 9780D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(72000D, 72999D, 9940D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(73000D, 73999D, 10100D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(74000D, 74999D, 10260D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(75000D, 75999D, 10430D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(76000D, 76999D, 10600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(77000D, 77999D, 10750D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(78000D, 78999D, 10920D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(79000D, 79999D, 11090D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(80000D, 80999D, 11250D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(81000D, 81999D, 11420D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(82000D, 82999D, 11590D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(83000D, 83999D, 11750D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(84000D, 84999D, 11920D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(85000D, 85999D, 12090D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(86000D, 86999D, 12250D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(87000D, 87999D, 12430D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(88000D, 88999D, 12600D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(89000D, 89999D, 12780D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(90000D, 90999D, 12940D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(91000D, 91999D, 13120D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(92000D, 92999D, 13290D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(93000D, 93999D, 13470D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(94000D, 94999D, 13640D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(95000D, 95999D, 13820D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(96000D, 96999D, 14000D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(97000D, 97999D, 14180D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(98000D, 98999D, 14350D));
        purchaseIntervals.add(new PriceIntervalMinPlus1(99000D, 99999D, 14530D));
        // The final entry takes only a lower bound, 100000, and one other value, 15. Unlike the
        // closed brackets, it has no upper bound, so every price from 100000 upward falls here. It
        // sits last, directly after the 99999 upper bound, which keeps the run free of any break.
        purchaseIntervals.add(new LastPurchaseInterval(100000D, 15D));

        // The caller receives the list in the order built above, so a scan from the front meets
        // the brackets from the lowest to the highest.
        return purchaseIntervals;
    }

    /**
     * Returns the enum constant that pairs this table with its country, so code working through
     * the PurchaseCountry type can tell which country's values it holds.
     */
    @Override
    public Country getCountry() {
        return Country.CZECH;
    }

}

/*
 * Supplies the tax-refund rules for Belgium to code that works with the PurchaseCountry base type.
 * The rules are a minimum refund value and an ordered table of purchase intervals. Each call to
 * getPurchaseIntervals builds that table from scratch. The table starts with fixed-amount bands,
 * moves to percentage bands from 4000, and ends with a single-bound final interval from 20000.
 * getCountry ties these rules back to the BELGIUM enum constant, whose code "BEL" is what
 * Country.getCountryInfoByCode uses to create this class.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PercentPurchaseIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.PriceIntervalMinPlus1;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no state of its own, so every instance returns the same values and a fresh instance per
 * lookup costs nothing beyond the allocation.
 */
public class Belgium extends PurchaseCountry {


    /**
     * Threshold of 125 for this country. It sits just below 125.01, the lower bound of the first
     * band whose third argument is nonzero.
     */
    @Override
    public int getMinRefund() {
        return 125;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        // A new ArrayList is created on every call, so a caller that reorders or edits the
        // returned list cannot affect later calls or other callers.
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // The bands are added in ascending order of their lower bound, and the lookup code may
        // rely on that order, so new bands must be inserted in sequence. This first band carries 0
        // as its third argument.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 124.01, 0));
        // From here the pattern is that each upper bound plus 1 gives the next lower bound: 139 is
        // followed by 140, and 154 by 155. The third argument climbs by 1 or 2 per band of width
        // 15.
        purchaseIntervals.add(new PriceIntervalMinPlus1(125.01, 139, 16));
        purchaseIntervals.add(new PriceIntervalMinPlus1(140, 154, 17));
        purchaseIntervals.add(new PriceIntervalMinPlus1(155, 169, 19));
        purchaseIntervals.add(new PriceIntervalMinPlus1(170, 184, 21));
        purchaseIntervals.add(new PriceIntervalMinPlus1(185, 199, 23));
        purchaseIntervals.add(new PriceIntervalMinPlus1(200, 214, 25));
        purchaseIntervals.add(new PriceIntervalMinPlus1(215, 229, 27));
        purchaseIntervals.add(new PriceIntervalMinPlus1(230, 244, 28));
        purchaseIntervals.add(new PriceIntervalMinPlus1(245, 259, 30));

        // These bands keep the width of 15 (260–274, 275–289, …). The third argument still rises
        // by 1 or 2 each step, for example 32, 34, 36, 37.
        purchaseIntervals.add(new PriceIntervalMinPlus1(260, 274, 32));
        purchaseIntervals.add(new PriceIntervalMinPlus1(275, 289, 34));
        purchaseIntervals.add(new PriceIntervalMinPlus1(290, 304, 36));
        purchaseIntervals.add(new PriceIntervalMinPlus1(305, 319, 37));
        purchaseIntervals.add(new PriceIntervalMinPlus1(320, 334, 39));
        purchaseIntervals.add(new PriceIntervalMinPlus1(335, 349, 41));
        purchaseIntervals.add(new PriceIntervalMinPlus1(350, 364, 43));
        purchaseIntervals.add(new PriceIntervalMinPlus1(365, 379, 45));
        purchaseIntervals.add(new PriceIntervalMinPlus1(380, 394, 46));
        purchaseIntervals.add(new PriceIntervalMinPlus1(395, 409, 48));

        purchaseIntervals.add(new PriceIntervalMinPlus1(410, 424, 50));
        purchaseIntervals.add(new PriceIntervalMinPlus1(425, 439, 52));
        purchaseIntervals.add(new PriceIntervalMinPlus1(440, 454, 54));
        purchaseIntervals.add(new PriceIntervalMinPlus1(455, 469, 56));
        purchaseIntervals.add(new PriceIntervalMinPlus1(470, 484, 58));
        purchaseIntervals.add(new PriceIntervalMinPlus1(485, 499, 60));
        // The band width changes here from 15 to 25 (500–524, 525–549). The step in the third
        // argument grows to 3 or 4, for example 62 → 65 → 68 and 74 → 78.
        purchaseIntervals.add(new PriceIntervalMinPlus1(500, 524, 62));
        purchaseIntervals.add(new PriceIntervalMinPlus1(525, 549, 65));
        purchaseIntervals.add(new PriceIntervalMinPlus1(550, 574, 68));
        purchaseIntervals.add(new PriceIntervalMinPlus1(575, 599, 71));

        purchaseIntervals.add(new PriceIntervalMinPlus1(600, 624, 74));
        purchaseIntervals.add(new PriceIntervalMinPlus1(625, 649, 78));
        purchaseIntervals.add(new PriceIntervalMinPlus1(650, 674, 81));
        purchaseIntervals.add(new PriceIntervalMinPlus1(675, 699, 84));
        purchaseIntervals.add(new PriceIntervalMinPlus1(700, 724, 87));
        purchaseIntervals.add(new PriceIntervalMinPlus1(725, 749, 90));
        purchaseIntervals.add(new PriceIntervalMinPlus1(750, 774, 93));
        purchaseIntervals.add(new PriceIntervalMinPlus1(775, 799, 97));
        purchaseIntervals.add(new PriceIntervalMinPlus1(800, 824, 100));
        purchaseIntervals.add(new PriceIntervalMinPlus1(825, 849, 103));

        purchaseIntervals.add(new PriceIntervalMinPlus1(850, 874, 106));
        purchaseIntervals.add(new PriceIntervalMinPlus1(875, 899, 109));
        purchaseIntervals.add(new PriceIntervalMinPlus1(900, 924, 112));
        purchaseIntervals.add(new PriceIntervalMinPlus1(925, 949, 116));
        purchaseIntervals.add(new PriceIntervalMinPlus1(950, 974, 119));
        purchaseIntervals.add(new PriceIntervalMinPlus1(975, 999, 122));

        // From 1000 the width becomes 40 (1000–1039, 1040–1079). The third argument rises by 5 or
        // 6 per band, for example 126 → 131 → 136 → 141 → 147.
        purchaseIntervals.add(new PriceIntervalMinPlus1(1000, 1039, 126));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1040, 1079, 131));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1080, 1119, 136));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1120, 1159, 141));

        purchaseIntervals.add(new PriceIntervalMinPlus1(1160, 1199, 147));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1200, 1239, 152));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1240, 1279, 157));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1280, 1319, 162));

        purchaseIntervals.add(new PriceIntervalMinPlus1(1320, 1359, 168));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1360, 1399, 173));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1400, 1439, 178));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1440, 1479, 183));

        purchaseIntervals.add(new PriceIntervalMinPlus1(1480, 1519, 189));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1520, 1559, 194));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1560, 1599, 199));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1600, 1639, 204));

        purchaseIntervals.add(new PriceIntervalMinPlus1(1640, 1679, 210));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1680, 1719, 215));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1720, 1759, 220));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1760, 1799, 225));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1800, 1839, 231));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1840, 1879, 236));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1880, 1919, 242));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1920, 1959, 248));
        purchaseIntervals.add(new PriceIntervalMinPlus1(1960, 1999, 254));

        // From 2000 the width becomes 50 (2000–2049). The third argument rises by 7 or 8, for
        // example 261 → 269 → 276 → 284.
        purchaseIntervals.add(new PriceIntervalMinPlus1(2000, 2049, 261));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2050, 2099, 269));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2100, 2149, 276));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2150, 2199, 284));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2200, 2249, 291));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2250, 2299, 299));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2300, 2349, 307));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2350, 2399, 314));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2400, 2449, 322));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2450, 2499, 329));

        purchaseIntervals.add(new PriceIntervalMinPlus1(2500, 2549, 337));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2550, 2599, 344));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2600, 2649, 352));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2650, 2699, 359));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2700, 2749, 367));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2750, 2799, 375));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2800, 2849, 383));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2850, 2899, 390));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2900, 2949, 398));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2950, 2999, 406));

        // From 3000 the width becomes 100 (3000–3099). The third argument rises by 14 or 15, for
        // example 420 → 434 → 448 → 462 → 477. 3999 is the last fixed-amount bound.
        purchaseIntervals.add(new PriceIntervalMinPlus1(3000, 3099, 420));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3100, 3199, 434));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3200, 3299, 448));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3300, 3399, 462));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3400, 3499, 477));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3500, 3599, 491));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3600, 3699, 505));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3700, 3799, 520));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3800, 3899, 534));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3900, 3999, 549));

        // A different interval type starts here. Its third argument is a percentage-like figure
        // (14, 15, 15.5) instead of an absolute amount. The same bound pattern applies: 7499 is
        // followed by 7500, and 12499 by 12500.
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(4000, 7499, 14));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(7500, 12499, 15));
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(12500, 19999, 15.5));

        // Only a lower bound of 20000 and a value of 16 are given. Unlike every earlier entry
        // there is no upper bound, so this entry must stay last in the list.
        purchaseIntervals.add(new LastPurchaseInterval(20000, 16));

        // The list now holds one entry per add call, in insertion order.
        return purchaseIntervals;
    }

    /**
     * Links this rule set to Country.BELGIUM. That constant's code "BEL" is the key that creates
     * this class in Country.getCountryInfoByCode.
     */
    @Override
    public Country getCountry() {
        return Country.BELGIUM;
    }
}

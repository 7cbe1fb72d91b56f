/*
 * Describes one country's rules as an ordered interval table, a minimum value and a Country
 * constant. The table has a zero-valued first band, fixed-value bands up to 10000, two
 * PercentPurchaseIntervalMinPlus1 bands and a final entry with only a start bound. Each
 * getPurchaseIntervals call builds a fresh list, so a caller that changes it does not affect later
 * calls.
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
 * Represents Morocco refund rules.
 */
public class Morocco extends PurchaseCountry {
    @Override
    public int getMinRefund() {
        // Equals the start of the first non-zero band (2000), one above the zero band's upper
        // bound of 1999. Keep the two in step if either changes.
        return 2000;
    }

    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> purchaseIntervals = new ArrayList<>();

        // Each band starts at the previous band's end plus one, as in 1999 then 2000 and 10000
        // then 10001. Every whole number from 0 to 100000 therefore falls in exactly one band.
        purchaseIntervals.add(new PriceIntervalMinPlus1(0, 1999, 0));
        // From 2000 to 2500 the bands are 50 wide, the first being 2000–2050. The third argument
        // rises by 6 each row: 255, 261, and so on up to 309.
        purchaseIntervals.add(new PriceIntervalMinPlus1(2000, 2050, 255));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2051, 2100, 261));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2101, 2150, 267));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2151, 2200, 273));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2201, 2250, 279));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2251, 2300, 285));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2301, 2350, 291));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2351, 2400, 297));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2401, 2450, 303));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2451, 2500, 309));
        // From 2501 to 4000 the width becomes 100 and the step becomes 12: 309 + 12 = 321 here,
        // ending at 489 for 3901–4000.
        purchaseIntervals.add(new PriceIntervalMinPlus1(2501, 2600, 321));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2601, 2700, 333));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2701, 2800, 345));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2801, 2900, 357));
        purchaseIntervals.add(new PriceIntervalMinPlus1(2901, 3000, 369));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3001, 3100, 381));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3101, 3200, 393));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3201, 3300, 405));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3301, 3400, 417));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3401, 3500, 429));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3501, 3600, 441));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3601, 3700, 453));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3701, 3800, 465));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3801, 3900, 477));
        purchaseIntervals.add(new PriceIntervalMinPlus1(3901, 4000, 489));
        // From 4001 to 6000 the width is 200 and the step is 25: 489 + 25 = 514, ending at 739.
        purchaseIntervals.add(new PriceIntervalMinPlus1(4001, 4200, 514));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4201, 4400, 539));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4401, 4600, 564));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4601, 4800, 589));
        purchaseIntervals.add(new PriceIntervalMinPlus1(4801, 5000, 614));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5001, 5200, 639));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5201, 5400, 664));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5401, 5600, 689));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5601, 5800, 714));
        purchaseIntervals.add(new PriceIntervalMinPlus1(5801, 6000, 739));
        // From 6001 to 10000 the width stays 200 but the step becomes 26: 739 + 26 = 765, ending
        // at 1259. Each row is a literal, so editing one leaves the others unchanged.
        purchaseIntervals.add(new PriceIntervalMinPlus1(6001, 6200, 765));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6201, 6400, 791));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6401, 6600, 817));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6601, 6800, 843));
        purchaseIntervals.add(new PriceIntervalMinPlus1(6801, 7000, 869));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7001, 7200, 895));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7201, 7400, 921));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7401, 7600, 947));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7601, 7800, 973));
        purchaseIntervals.add(new PriceIntervalMinPlus1(7801, 8000, 999));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8001, 8200, 1025));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8201, 8400, 1051));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8401, 8600, 1077));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8601, 8800, 1103));
        purchaseIntervals.add(new PriceIntervalMinPlus1(8801, 9000, 1129));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9001, 9200, 1155));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9201, 9400, 1181));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9401, 9600, 1207));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9601, 9800, 1233));
        purchaseIntervals.add(new PriceIntervalMinPlus1(9801, 10000, 1259));
        // Above 10000 the entry type changes, and the third argument becomes 13 instead of
        // continuing the 1259 series.
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(10001, 80000, 13));
        // The third argument 13.5 is fractional here, covering 80001–100000.
        purchaseIntervals.add(new PercentPurchaseIntervalMinPlus1(80001, 100000, 13.5));
        // Only a start bound of 100001 is passed, one above the previous end. This is the final
        // row, with 15 as its value.
        purchaseIntervals.add(new LastPurchaseInterval(100001, 15));

        return purchaseIntervals;
    }

    @Override
    public Country getCountry() {
        return Country.MOROCCO;
    }
}

/*
 * Supplies the minimum and the ascending interval table for Country.ITALY that PurchaseCountry
 * exposes. Unlike the whole-number, upper + 1 chains used for Ireland, these rows share endpoints,
 * with one row's upper bound repeated as the next row's lower bound. Most rows use
 * FixedPricePurchaseInterval, one uses PricePurchaseInterval, two use
 * FixedPercentPurchaseInterval, and a LastPurchaseInterval leaves the top open. Every call
 * rebuilds the list from literals, so no state is shared between calls or callers.
 */
package com.priroza.tax.calculator.domain.model.country;

import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.model.country.interval.FixedPercentPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.FixedPricePurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.LastPurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.PricePurchaseInterval;
import com.priroza.tax.calculator.domain.model.country.interval.base.PurchaseInterval;

import java.util.ArrayList;
import java.util.List;

public class Italy extends PurchaseCountry {

    /**
     * 15 matches the lower bound of the first row with a nonzero third figure: row 15..20 carries
     * 2, while row 0..15 carries 0.
     */
    @Override
    public int getMinRefund() {
        return 15;
    }

    /**
     * Returns a freshly allocated list each time, in ascending order of lower bound. The third
     * figure rises at every row, from 0 at the start to 417 for 2950..3000, and then to the 14, 15
     * and 15.5 of the closing rows.
     */
    @Override
    public List<PurchaseInterval> getPurchaseIntervals() {
        List<PurchaseInterval> intervals = new ArrayList<>();
        // Adjacent rows share a boundary: 15 ends this row and starts the next. Whether an amount
        // of exactly 15 lands in the 0 row or the 2 row is decided by the interval type's own
        // comparison, not by anything in this list.
        intervals.add(new FixedPricePurchaseInterval(0, 15, 0));
        intervals.add(new FixedPricePurchaseInterval(15, 20, 2));
        intervals.add(new FixedPricePurchaseInterval(20, 25, 3));
        intervals.add(new FixedPricePurchaseInterval(25, 30, 4));
        intervals.add(new FixedPricePurchaseInterval(30, 36, 5));
        intervals.add(new FixedPricePurchaseInterval(36, 41, 6));
        intervals.add(new FixedPricePurchaseInterval(41, 46, 6.5));
        intervals.add(new FixedPricePurchaseInterval(46, 51, 7.5));
        // Widths below 160 are irregular. For example, 51..65 spans 14, 65..80 spans 15 and 80..90
        // spans 10. Edit these rows as they stand rather than as a fixed step.
        intervals.add(new FixedPricePurchaseInterval(51, 65, 8.5));
        intervals.add(new FixedPricePurchaseInterval(65, 80, 10.5));
        intervals.add(new FixedPricePurchaseInterval(80, 90, 12));
        intervals.add(new FixedPricePurchaseInterval(90, 105, 12.5));
        intervals.add(new FixedPricePurchaseInterval(105, 115, 13.5));
        intervals.add(new FixedPricePurchaseInterval(115, 130, 14.5));
        intervals.add(new FixedPricePurchaseInterval(130, 145, 15.5));

        // This is the only PricePurchaseInterval in the table, and its upper bound 154.93 is given
        // to the hundredth rather than as a shared whole number. With 16.5, the third figure
        // continues the rise from 15.5 in the row before.
        intervals.add(new PricePurchaseInterval(145, 154.93, 16.5));

        // The lower bound 154.94 is one hundredth above the previous row's upper bound rather than
        // equal to it. From 160 the rows return to shared whole-number endpoints, 10 wide, up to
        // 500.
        intervals.add(new FixedPricePurchaseInterval(154.94, 160, 19));
        intervals.add(new FixedPricePurchaseInterval(160, 170, 20));
        intervals.add(new FixedPricePurchaseInterval(170, 180, 21));
        intervals.add(new FixedPricePurchaseInterval(180, 190, 22));
        intervals.add(new FixedPricePurchaseInterval(190, 200, 24));
        intervals.add(new FixedPricePurchaseInterval(200, 210, 25));
        intervals.add(new FixedPricePurchaseInterval(210, 220, 26));
        intervals.add(new FixedPricePurchaseInterval(220, 230, 27));
        intervals.add(new FixedPricePurchaseInterval(230, 240, 29));
        intervals.add(new FixedPricePurchaseInterval(240, 250, 30));
        intervals.add(new FixedPricePurchaseInterval(250, 260, 31));
        intervals.add(new FixedPricePurchaseInterval(260, 270, 32));
        intervals.add(new FixedPricePurchaseInterval(270, 280, 33));
        intervals.add(new FixedPricePurchaseInterval(280, 290, 35));
        intervals.add(new FixedPricePurchaseInterval(290, 300, 36));

        intervals.add(new FixedPricePurchaseInterval(300, 310, 38));
        intervals.add(new FixedPricePurchaseInterval(310, 320, 39));
        intervals.add(new FixedPricePurchaseInterval(320, 330, 40));
        intervals.add(new FixedPricePurchaseInterval(330, 340, 41));
        intervals.add(new FixedPricePurchaseInterval(340, 350, 42));
        intervals.add(new FixedPricePurchaseInterval(350, 360, 43));
        intervals.add(new FixedPricePurchaseInterval(360, 370, 45));
        intervals.add(new FixedPricePurchaseInterval(370, 380, 46));
        intervals.add(new FixedPricePurchaseInterval(380, 390, 47));
        intervals.add(new FixedPricePurchaseInterval(390, 400, 48));

        intervals.add(new FixedPricePurchaseInterval(400, 410, 50));
        intervals.add(new FixedPricePurchaseInterval(410, 420, 51));
        intervals.add(new FixedPricePurchaseInterval(420, 430, 52));
        intervals.add(new FixedPricePurchaseInterval(430, 440, 53));
        intervals.add(new FixedPricePurchaseInterval(440, 450, 55));
        intervals.add(new FixedPricePurchaseInterval(450, 460, 56));
        intervals.add(new FixedPricePurchaseInterval(460, 470, 58));
        intervals.add(new FixedPricePurchaseInterval(470, 480, 59));
        intervals.add(new FixedPricePurchaseInterval(480, 490, 60));
        intervals.add(new FixedPricePurchaseInterval(490, 500, 62));

        // Step widens from 10 to 30 here, running 500..530, 530..560 and so on up to 1700. The
        // third figure mostly climbs by 4 per row, from 65 to 69 to 73.
        intervals.add(new FixedPricePurchaseInterval(500, 530, 65));
        intervals.add(new FixedPricePurchaseInterval(530, 560, 69));
        intervals.add(new FixedPricePurchaseInterval(560, 590, 73));
        intervals.add(new FixedPricePurchaseInterval(590, 620, 77));
        intervals.add(new FixedPricePurchaseInterval(620, 650, 81));
        intervals.add(new FixedPricePurchaseInterval(650, 680, 85));
        intervals.add(new FixedPricePurchaseInterval(680, 710, 89));
        intervals.add(new FixedPricePurchaseInterval(710, 740, 93));
        intervals.add(new FixedPricePurchaseInterval(740, 770, 97));
        intervals.add(new FixedPricePurchaseInterval(770, 800, 101));
        intervals.add(new FixedPricePurchaseInterval(800, 830, 105));
        intervals.add(new FixedPricePurchaseInterval(830, 860, 109));
        intervals.add(new FixedPricePurchaseInterval(860, 890, 113));
        intervals.add(new FixedPricePurchaseInterval(890, 920, 117));
        intervals.add(new FixedPricePurchaseInterval(920, 950, 121));
        intervals.add(new FixedPricePurchaseInterval(950, 980, 125));
        intervals.add(new FixedPricePurchaseInterval(980, 1010, 129));
        intervals.add(new FixedPricePurchaseInterval(1010, 1040, 133));
        intervals.add(new FixedPricePurchaseInterval(1040, 1070, 137));
        intervals.add(new FixedPricePurchaseInterval(1070, 1100, 141));
        intervals.add(new FixedPricePurchaseInterval(1100, 1130, 145));
        intervals.add(new FixedPricePurchaseInterval(1130, 1160, 149));
        intervals.add(new FixedPricePurchaseInterval(1160, 1190, 153));
        intervals.add(new FixedPricePurchaseInterval(1190, 1220, 157));
        intervals.add(new FixedPricePurchaseInterval(1220, 1250, 161));
        intervals.add(new FixedPricePurchaseInterval(1250, 1280, 165));
        intervals.add(new FixedPricePurchaseInterval(1280, 1310, 169));
        intervals.add(new FixedPricePurchaseInterval(1310, 1340, 173));
        intervals.add(new FixedPricePurchaseInterval(1340, 1370, 177));
        intervals.add(new FixedPricePurchaseInterval(1370, 1400, 181));
        intervals.add(new FixedPricePurchaseInterval(1400, 1430, 185));
        intervals.add(new FixedPricePurchaseInterval(1430, 1460, 189));
        intervals.add(new FixedPricePurchaseInterval(1460, 1490, 193));
        intervals.add(new FixedPricePurchaseInterval(1490, 1520, 197));
        intervals.add(new FixedPricePurchaseInterval(1520, 1550, 201));
        intervals.add(new FixedPricePurchaseInterval(1550, 1580, 205));
        intervals.add(new FixedPricePurchaseInterval(1580, 1610, 209));
        intervals.add(new FixedPricePurchaseInterval(1610, 1640, 213));
        intervals.add(new FixedPricePurchaseInterval(1640, 1670, 217));
        intervals.add(new FixedPricePurchaseInterval(1670, 1700, 221));
        // Step widens again to 50 from 1700 to 3000. The third figure gains 7 to 9 per row, so
        // 1700..1750 gives 225 and 1750..1800 gives 233.
        intervals.add(new FixedPricePurchaseInterval(1700, 1750, 225));
        intervals.add(new FixedPricePurchaseInterval(1750, 1800, 233));
        intervals.add(new FixedPricePurchaseInterval(1800, 1850, 240));
        intervals.add(new FixedPricePurchaseInterval(1850, 1900, 247));
        intervals.add(new FixedPricePurchaseInterval(1900, 1950, 254));
        intervals.add(new FixedPricePurchaseInterval(1950, 2000, 261));
        intervals.add(new FixedPricePurchaseInterval(2000, 2050, 270));
        intervals.add(new FixedPricePurchaseInterval(2050, 2100, 277));
        intervals.add(new FixedPricePurchaseInterval(2100, 2150, 284));
        intervals.add(new FixedPricePurchaseInterval(2150, 2200, 291));
        intervals.add(new FixedPricePurchaseInterval(2200, 2250, 299));
        intervals.add(new FixedPricePurchaseInterval(2250, 2300, 308));
        intervals.add(new FixedPricePurchaseInterval(2300, 2350, 315));
        intervals.add(new FixedPricePurchaseInterval(2350, 2400, 323));
        intervals.add(new FixedPricePurchaseInterval(2400, 2450, 330));
        intervals.add(new FixedPricePurchaseInterval(2450, 2500, 337));
        intervals.add(new FixedPricePurchaseInterval(2500, 2550, 345));
        intervals.add(new FixedPricePurchaseInterval(2550, 2600, 353));
        intervals.add(new FixedPricePurchaseInterval(2600, 2650, 362));
        intervals.add(new FixedPricePurchaseInterval(2650, 2700, 370));
        intervals.add(new FixedPricePurchaseInterval(2700, 2750, 378));
        intervals.add(new FixedPricePurchaseInterval(2750, 2800, 386));
        intervals.add(new FixedPricePurchaseInterval(2800, 2850, 394));
        intervals.add(new FixedPricePurchaseInterval(2850, 2900, 403));
        intervals.add(new FixedPricePurchaseInterval(2900, 2950, 410));
        intervals.add(new FixedPricePurchaseInterval(2950, 3000, 417));

        // At 3000 the table switches to a different interval type, with third figures 14 for
        // 3000..5000 and 15 for 5000..8000. These are far below the 417 of the last price row, so
        // they are read differently from the rows above. The shared-endpoint chain continues
        // through 3000 and 5000.
        intervals.add(new FixedPercentPurchaseInterval(3000, 5000, 14));
        intervals.add(new FixedPercentPurchaseInterval(5000, 8000, 15));
        // Single lower bound 8000, equal to the previous upper bound, with no cap above. It is
        // appended last so it closes the ascending list.
        intervals.add(new LastPurchaseInterval(8000, 15.5));
        return intervals;
    }

    /**
     * Ties this table and minimum to the ITALY constant of Country.
     */
    @Override
    public Country getCountry() {
        return Country.ITALY;
    }
}

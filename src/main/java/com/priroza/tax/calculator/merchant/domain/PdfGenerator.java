/*
 * Contract for producing a refund PDF from purchase details. The file arrives asynchronously as an
 * Observable<File>.
 */
package com.priroza.tax.calculator.merchant.domain;

import com.priroza.tax.calculator.domain.model.UserObject;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface PdfGenerator {

    Observable<File> generatePdf(String retailer, String transactionDate, List<String> items, double totalAmount, double amountBack, String currency, UserObject account);
}

/*
 * Fetches a refund PDF from the merchant API and saves it in the public Downloads directory.
 * generatePdf fills a new PdfRequest through a chain of setter maps and posts it with the stored
 * token. It then streams the response body to disk through writeBodyToFile. The returned
 * observable emits that file and runs through the scheduler transformer, so the blocking write
 * happens on whatever scheduler that transformer selects.
 */
package com.priroza.tax.calculator.merchant.domain;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.merchant.domain.model.PdfRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import rx.Observable;

public class PdfGeneratorImpl implements PdfGenerator {

    private final Context context;

    private final SchedulerProvider schedulerProvider;

    final PdfApi pdfApi;
    final MerchantStorage storage;

    @Inject
    public PdfGeneratorImpl(Context context, RetrofitFactory retrofitFactory, MerchantStorage storage, SchedulerProvider schedulerProvider) {
        this.context = context;
        Retrofit retrofit = retrofitFactory.createRetrofit("https://merchant-api.example/");
        this.pdfApi = retrofit.create(PdfApi.class);
        this.storage = storage;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<File> generatePdf(String purchaseId, String purchaseDate, List<String> items, double amount, double refundAmount, String currency, UserObject account) {

        // The chain depends on each PdfRequest setter returning a request, because every map hands
        // its result to the next map as the request.
        return Observable.just(new PdfRequest())
                .map(request -> request.setDocId(purchaseId))
                .map(request -> request.setDescription(items))
                .map(request -> request.setPurchaseDate(purchaseDate))
                .map(request -> request.setPurchaseAmount(amount))
                .map(request -> request.setRefundAmount(refundAmount))
                .map(request -> request.setCurrency(currency))
                .map(request -> request.setUserObject(account))
                .flatMap(request -> pdfApi.createPdf(storage.getToken(), request))
                .map(body -> writeBodyToFile(body))
                .compose(schedulerProvider.applySchedulers());
    }

    final PdfApi getMerchantApiService() {
        return pdfApi;
    }

    final File writeBodyToFile(ResponseBody body) {
        try {
            // Every download writes to the same file name, so a later PDF replaces the previous
            // one.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Refund.pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 here when the size is unknown. The value is used only in the
                // progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // Copies at most 4096 bytes per read until read returns -1 at end of stream. For
                // example, if each read fills the buffer, a 10,000-byte body takes reads of 4096,
                // 4096 and 1808 bytes.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("Download", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return file;
            } catch (IOException e) {
                e.printStackTrace();

                // Wraps the checked exception so it can leave the Rx map lambda and reach the
                // subscriber's error callback.
                throw new RuntimeException(e);
            } finally {
                // Both streams are closed here even after a failed copy. A failure while closing
                // throws IOException to the outer catch.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // closing one of the streams failed
            e.printStackTrace();
            // Also rethrown unchecked, so the observable ends with an error instead of emitting a
            // file.
            throw new RuntimeException(e);
        }
    }
}

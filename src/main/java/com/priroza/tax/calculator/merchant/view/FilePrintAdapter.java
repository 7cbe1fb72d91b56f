/*
 * Feeds an existing file to the Android print framework as the printed document. onLayout reports
 * a single document without examining the requested attributes. onWrite copies the file's bytes
 * unchanged into the descriptor the framework supplies and then reports all pages as written.
 * Failures during the copy or while closing the streams go to the ErrorCallback given at
 * construction.
 */
package com.priroza.tax.calculator.merchant.view;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePrintAdapter
  extends PrintDocumentAdapter
{
  private ErrorCallback errorListener;
  private File file;

  public FilePrintAdapter(File paramFile, ErrorCallback paramErrorCallback)
  {
    this.file = paramFile;
    this.errorListener = paramErrorCallback;
  }

  @Override
  public void onLayout(PrintAttributes paramPrintAttributes1, PrintAttributes paramPrintAttributes2, CancellationSignal paramCancellationSignal, PrintDocumentAdapter.LayoutResultCallback paramLayoutResultCallback, Bundle paramBundle)
  {
    // A cancelled layout request is answered with onLayoutCancelled and no document info.
    if (paramCancellationSignal.isCanceled())
    {
      paramLayoutResultCallback.onLayoutCancelled();
      return;
    }
    // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT; the true argument tells the
    // framework that the layout changed.
    paramLayoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder("Name of file").setContentType(0).build(), true);
  }

  @Override
  public void onWrite(PageRange[] paramArrayOfPageRange, ParcelFileDescriptor paramParcelFileDescriptor, CancellationSignal paramCancellationSignal, PrintDocumentAdapter.WriteResultCallback paramWriteResultCallback)
  {
    InputStream localInputStream = null;
    OutputStream localOutputStream = null;
    try
    {
      localInputStream = new FileInputStream(this.file);
      localOutputStream = new FileOutputStream(paramParcelFileDescriptor.getFileDescriptor());
      // Copies in 1024-byte chunks: a 2500-byte file takes reads of 1024, 1024 and 452, and the
      // next read returns -1, which ends the loop.
      byte[] arrayOfByte = new byte[1024];
      while (true)
      {
        int i = localInputStream.read(arrayOfByte);
        if (i <= 0)
          break;
        localOutputStream.write(arrayOfByte, 0, i);
      }
      // Reached only after the whole copy succeeds; the requested page ranges are ignored and
      // every page is reported.
      paramWriteResultCallback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      localFileNotFoundException.printStackTrace();
      this.errorListener.onError(localFileNotFoundException);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      // On any exception the callback is told and onWriteFinished is skipped.
      this.errorListener.onError(localException);
    }
    finally
    {
      // Both streams are closed whether the copy succeeded or failed, and a close failure goes to
      // the same callback.
      try
      {
        if (localInputStream != null)
          localInputStream.close();
        if (localOutputStream != null)
          localOutputStream.close();
      }
      catch (IOException localIOException)
      {
        localIOException.printStackTrace();
        this.errorListener.onError(localIOException);
      }
    }
  }

  public static abstract interface ErrorCallback
  {
    public abstract void onError(Throwable paramThrowable);
  }
}

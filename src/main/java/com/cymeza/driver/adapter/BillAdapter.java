/*
 * Shows waybill loads as cards in a RecyclerView, each with three actions: download the load's
 * PDF, confirm delivery, and rate. The download action builds a file path under G.downloadDir and
 * submits a Pump request. The request's listener drives one progress dialog, which is built once
 * in the constructor and shared by every row. The delivery and rating actions open WaybillSheet or
 * RatingSheet with the load passed as a Serializable argument. They cast the context to an
 * activity, so the adapter must be created with an activity context (BillLadingActivity for the
 * delivery path).
 */
package com.cymeza.driver.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadListener;
import com.cymeza.driver.Activity.BillLadingActivity;
import com.cymeza.driver.G;
import com.cymeza.driver.LoadingDialog;
import com.cymeza.driver.R;
import com.cymeza.driver.Utils.PersianFormatter;
import com.cymeza.driver.api.model.WaybillLoad;
import com.cymeza.driver.binding.InvoiceCardBinding;
import com.cymeza.driver.dialogs.RatingSheet;
import com.cymeza.driver.dialogs.WaybillSheet;

import okhttp3.Request;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {
    Context context;
    /**
     * The id of the running download, set when it is submitted; the dialog's cancel button acts
     * on it.
     */
    String downloadId = "";
    List<WaybillLoad> items;
    /**
     * Views from the single inflated download layout, assigned in initDownloadDialog. Every row's
     * download writes into these same views, so a second download reuses the dialog of the first.
     */
    ProgressBar progressBar;
    TextView speedText,progressText;
    AlertDialog downloadDialog;
    PersianFormatter formatter;
    public BillAdapter(Context context, List<WaybillLoad> items){
        this.context= context;
        this.items = items;
        // Must run before any downloadFile call, since downloadFile and its listener use
        // progressBar, the text views and downloadDialog without null checks.
        initDownloadDialog();
        formatter = new PersianFormatter();
        new LoadingDialog(context);
    }
    /**
     * Prepares the target file, resets and shows the shared dialog, records the id for the cancel
     * button, then submits the transfer with three threads and up to three retries. The same id is
     * passed to setId, so Pump.stop and Pump.deleteById in the cancel handler reach this request.
     */
    private void downloadFile(String url,int id,String billName) {
        File file = new File(G.downloadDir);
        if (!file.exists())
            file.mkdir();
        file.mkdir();
        // The name depends only on billName, so two loads with the same name map to the same path;
        // forceReDownload(true) below fetches the file again even when that path already holds a
        // finished download.
        file = new File(file, "بارنامه_"+billName+".pdf");
        progressBar.setProgress(0);
        downloadDialog.show();
        // Set before submit so the cancel button already has the right key while the transfer is
        // starting.
        downloadId = String.valueOf(id);

        Pump.newRequest(url, file.getAbsolutePath())
                .setRequestBuilder(new Request.Builder())
                .listener(new DownloadListener() {
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        downloadDialog.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int progress) {
                        super.onProgress(progress);

                        // The label shows completed and total size through formatSize; for
                        // example, 1536 of 1048576 bytes reads "1.50KB/1.00MB".
                        progressBar.setProgress(progress);
                        speedText.setText(""+getDownloadInfo().getSpeed());
                        progressText.setText(formatSize(getDownloadInfo().getCompletedSize())+"/"+formatSize(getDownloadInfo().getContentLength()));
                    }


                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Toast.makeText(context, "راننده گرامی برای مشاهده بارنامه به پوشه دانلودها مراجعه نمایید", Toast.LENGTH_SHORT).show();
                        downloadDialog.dismiss();
                        stop();
                    }
                })
                .forceReDownload(true)
                .threadNum(3)
                .setId(String.valueOf(id))
                .setRequestBuilder(new Request.Builder())
                .setRetry(3,200)
                .submit();
    }

    /**
     * The layout is inflated with a null parent because it becomes the dialog's content view, not
     * a child of an existing group. The found views are kept in fields so the download listener
     * can update them later.
     */
    private void initDownloadDialog() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_download,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layout);
        downloadDialog = builder.create();
        TextView msgTxt = layout.findViewById(R.id.msg_download);
        speedText = layout.findViewById(R.id.tv_speed);
        progressText = layout.findViewById(R.id.tv_download);
        Button cancelButton = layout.findViewById(R.id.cancel_download);
        msgTxt.setText("در حال دانلود...");
        progressBar = layout.findViewById(R.id.progressDialog_download);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the transfer and removes its record under the id it was submitted with.
                Pump.stop(downloadId);
                Pump.deleteById(downloadId);
                downloadDialog.dismiss();
            }
        });
        progressBar.setProgress(0);

    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Negative lengths count as 0; steps of 1024, two decimals. Example: 1536 gives "1.50KB", 500
     * gives "500bytes".
     */
    public String formatSize(long length) {
        long v = (length < 0) ? 0 : length;
        DecimalFormat DFormat = new DecimalFormat("####.00");
        // 1024 * 1024 * 1024 is int arithmetic equal to 1073741824, still inside int range, so
        // each threshold compares correctly with the long value; 1073741824 itself falls to the
        // last branch and gives "1.00GB".
        if (v < 1024) {
            return v + "bytes";
        } else if (v < 1024 * 1024) {
            float v1 = (float) v / 1024;
            return DFormat.format(v1) + "KB";
        } else if (v < 1024 * 1024 * 1024) {
            float v1 = (float) v / 1024 / 1024;
            return DFormat.format(v1) + "MB";
        } else {
            float v1 = (float) v / 1024 / 1024 / 1024;
            return DFormat.format(v1) + "GB";
        }
    }
    /**
     * Fills the card's text from the item at this position: the creation time goes through
     * formatJalaliDateTime and then toPersianDigits, and the fare through formatAmount. The click
     * listeners below capture the position value of this bind and read items.get(position) when
     * clicked.
     */
    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        holder.binding.nameText.setText(items.get(position).getLoadName());
        holder.binding.dateText.setText(formatter.toPersianDigits(formatter.formatJalaliDateTime(items.get(position).getCreatedAt(),0)));
        holder.binding.frastandeText.setText(items.get(position).getSenderName());
        holder.binding.girandeText.setText(items.get(position).getRecipientName());
        holder.binding.companyText.setText(items.get(position).getCompanyName());
        holder.binding.rentText.setText(formatter.formatAmount(items.get(position).getSuggestedFarePerTon()));

        holder.binding.fileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is G.downloadUrl joined directly to the load's file path. The load id
                // becomes the download id, and the load name becomes part of the file name.
                downloadFile(G.downloadUrl+items.get(position).getLoadFile(),items.get(position).getLoadId(),items.get(position).getLoadName());
            }
        });
        // Asks for confirmation first; only the positive button opens WaybillSheet, with the load
        // under the key "info_waybills". The negative button's empty handler just lets the dialog
        // close.
        holder.binding.tahvilText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("آیا از تحویل بار به گیرنده آن اطمینان دارید؟");
                builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                builder.setPositiveButton("بله",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        WaybillSheet waybillSheet = new WaybillSheet();
                        Bundle b = new Bundle();
                        b.putSerializable("info_waybills",items.get(position));
                        waybillSheet.setArguments(b);
                        // The cast throws ClassCastException unless the adapter's context is a
                        // BillLadingActivity.
                        waybillSheet.show(((BillLadingActivity)context).getSupportFragmentManager(),waybillSheet.getTag());
                    }
                });
                builder.create();
                builder.show();
            }
        });
        // Offers two rating targets in one dialog. The positive button passes selectType 1 and the
        // negative passes selectType 2, each with the same load under "infoLoad", to a new
        // RatingSheet.
        holder.binding.scoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("راننده گرامی،شما می توانید برای  شرکت حمل و صاحب بار امتیاز ثبت کنید.");
                builder.setPositiveButton("شرکت حمل و نقل", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        RatingSheet ratingSheet = new RatingSheet();
                        Bundle b = new Bundle();
                        b.putInt("selectType",1);
                        b.putSerializable("infoLoad",items.get(position));
                        ratingSheet.setArguments(b);
                        ratingSheet.show(((AppCompatActivity)context).getSupportFragmentManager(),ratingSheet.getTag());
                    }
                });
                builder.setNegativeButton("صاحب بار", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        RatingSheet ratingSheet = new RatingSheet();
                        Bundle b = new Bundle();
                        b.putInt("selectType",2);
                        b.putSerializable("infoLoad",items.get(position));
                        ratingSheet.setArguments(b);
                        ratingSheet.show(((AppCompatActivity)context).getSupportFragmentManager(),ratingSheet.getTag());
                    }
                });
                builder.create();
                builder.show();
            }
        });
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for correct layout params, but not attached (false), because
        // RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_barname, parent, false);

        return new BillViewHolder(view);
    }



    public class BillViewHolder extends RecyclerView.ViewHolder {
        InvoiceCardBinding binding;
        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row_barname layout must contain every view InvoiceCardBinding expects, since
            // binding happens once here and onBindViewHolder only reads binding's fields.
            binding = InvoiceCardBinding.bind(itemView);

        }
    }
}

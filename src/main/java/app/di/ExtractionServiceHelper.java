/*
 * Service stub that keeps the Context, the AssetPackExtractionService and the c_2 extractor it was
 * given, along with its own logger tagged "AssetPackExtractionService"; its constructor only
 * stores them.
 */
package app.di;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public final class ExtractionServiceHelper extends core.ServiceStub {
    public final core.Logger tag = new core.Logger("AssetPackExtractionService");
    public final Context context;
    public final AssetPackExtractionService service;
    public final com.google.android.play.core.assetpacks.c_2 extractor;

    public ExtractionServiceHelper(Context context, AssetPackExtractionService service, com.google.android.play.core.assetpacks.c_2 extractor) {
        this.context = context;
        this.service = service;
        this.extractor = extractor;
    }
}

package app.ui;

import app.compat.ScrollFeedbackHandler;
import app.compat.WindowControllerApi30;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import androidx.emoji2.text.EmojiSpan;

import app.animation.KeyframeSource;
import app.api.RemoteInvocation;
import app.api.StatusExceptionMapping;
import app.api.UpdateException;
import app.appsetservice.AppSetIdApiClient;
import app.appsetservice.AppSetIdCallback;
import app.appsetservice.AppSetParcels;
import app.appsetservice.AppSetServiceConnection;
import app.appsetservice.AppSetServiceProxy;
import app.billing.PurchaseHandler;
import app.billing.ServiceProvider;
import app.billingclient.BillingClientBuilder;
import app.billingclient.BillingConnection;
import app.billingclient.ExtendedBillingConnection;
import app.tasks.TaskSource;
import app.billing.ClientBuilder;
import app.construct.InstanceConstructor;
import app.frames.AnimationKeyframe;
import app.helpers.HttpConnectionResult;
import app.helpers.ViewCompatHelper;
import app.input.BatchEditConnection;
import app.interpolate.Interpolation;
import app.modules.ModuleLoader;
import app.modules.ModuleVersions;
import app.paths.FilePath;
import app.support.PurchaseOptions;
import app.support.SupplierValue;
import app.support.ValueFactory;
import app.tabs.TabItemView;
import app.tasks.VersionSelection;
import app.tasks.ViewMetrics;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.text.Strings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Sets up the billing client; the mode passed to a constructor selects how the other members behave.
 */
public class BillingHelper implements KeyframeSource, RemoteInvocation, ScrollFeedbackHandler, InstanceConstructor, ModuleVersions, StatusExceptionMapping, ValueFactory {

    /**
     * Each constructor sets this. Only resolveState reads it: 21 and 22 pick a variant, and every
     * other value takes the default branch.
     */
    private final int mode;

    public BillingHelper(int mode) {
        this.mode = mode;
    }

    public BillingHelper(AppSetIdApiClient appSetIdClient) {
        mode = 25;
    }

    /**
     * API 30 and above use WindowControllerApi30, older versions ViewCompatHelper. The objects
     * created are not kept.
     */
    public BillingHelper(final View rootView) {
        mode = 13;
        if (Build.VERSION.SDK_INT >= 30) {
            new WindowControllerApi30(rootView, 7).view = rootView;
        } else {
            new ViewCompatHelper(rootView, 7);
        }
    }

    /**
     * Constructor for BillingHelper.
     * Initializes BillingClient and starts connection setup.
     */
    public BillingHelper(Context context) {
        mode = 8;
        ServiceProvider appPref = ServiceProvider.getInstance(context);
        // A missing preference store counts as not premium.
        isPremium = appPref != null && ((SharedPreferences) appPref.preferences).getBoolean("premium", false);

        // billingClient is static, so only the first helper built this way creates and connects a
        // client. Later ones reuse it and start no new connection.
        if (billingClient == null) {
            PurchaseHandler purchaseHandler = new PurchaseHandler(this, context);
            BillingClientBuilder builder = new BillingClientBuilder(context);
            builder.listener = purchaseHandler;
            builder.pendingPurchases = new PurchaseOptions(13);
            // Both checks run before any client is built, so a failed check leaves billingClient
            // null.
            if (builder.listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (builder.pendingPurchases == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            builder.pendingPurchases.getClass();
            if (builder.listener != null) {
                PurchaseOptions options = builder.pendingPurchases;
                PurchaseHandler listener = builder.listener;
                billingClient = builder.usesExtendedClient() ? new ExtendedBillingConnection(options, context, listener) : new BillingConnection(options, context, listener);
            } else {
                PurchaseOptions options = builder.pendingPurchases;
                billingClient = builder.usesExtendedClient() ? new ExtendedBillingConnection(options, context) : new BillingConnection(options, context);
            }
            // The connection callback receives this helper and the same context.
            billingClient.startConnection(new ClientBuilder(this, context));
        }
    }

    /**
     * Returns true unless the path names a ".class" file (case-insensitive).
     */
    public static final boolean isClassFile(FilePath path) {
        String name = path.name();
        // Compares the last six characters ignoring case. "A.CLASS" gives false and "A.txt" gives
        // true.
        return !Strings.regionMatches(name.length() - ".class".length(), 0, ".class".length(), name, ".class", true);
    }

    /**
     * Sends one request to the app set service with a callback built around taskSource. Both
     * parcels are recycled even when transact throws, and any Throwable leaves unchecked.
     */
    @Override
    public void accept(Object client, Object source) {
        try {
            AppSetServiceConnection connection = (AppSetServiceConnection) client;
            TaskSource taskSource = (TaskSource) source;
            AppSetServiceProxy service = (AppSetServiceProxy) connection.getService();
            AppSetIdCallback callback = new AppSetIdCallback(taskSource);
            Parcel data = Parcel.obtain();
            // The token must match the remote interface name or the remote side rejects the call.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(AppSetParcels.marker);
            SafeParcelWriter.finishObjectHeader(data, SafeParcelWriter.beginObjectHeader(data));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public AnimationKeyframe getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getEndProgress() {
        return 1.0F;
    }

    @Override
    public float getStartProgress() {
        return 0.0F;
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return ModuleLoader.queryLocalVersion(context, moduleId);
    }

    @Override
    public Object construct() {
        return new ArrayList();
    }

    /**
     * A status with a resolution maps to UpdateException, and any other to ApiException.
     */
    @Override
    public Exception getException(Status status) {
        return status.hasResolution() ? new UpdateException(status) : new ApiException(status);
    }


    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean allowRemote) {
        return ModuleLoader.queryRemoteVersion(context, moduleId, allowRemote);
    }

    /**
     * Compares local and remote versions; the mode picks which one is preferred.
     */
    public VersionSelection resolveState(Context context, String moduleId, ModuleVersions resolver) {
        // Selection is -1 when local is at least remote, 1 when remote is newer, and 0 when
        // neither exists. Local 3 with remote 5 gives 1, and 5 with 5 gives -1. The default branch
        // queries remote with allowRemote only when no local version exists. Case 21 asks remote
        // first and reads local only when remote is 0; if both are 0, selection is left as
        // VersionSelection built it. Case 22 always queries both, with remote allowed.
        switch (mode) {
            default: {
                var resolveState = new VersionSelection();
                resolveState.localVersion = resolver.getLocalVersion(context, moduleId);
                if (resolveState.localVersion != 0) {
                    resolveState.remoteVersion = resolver.getRemoteVersion(context, moduleId, false);
                } else {
                    resolveState.remoteVersion = resolver.getRemoteVersion(context, moduleId, true);
                }
                int a = resolveState.localVersion;
                int b = resolveState.remoteVersion;
                if (a == 0 && b == 0) {
                    resolveState.selection = 0;
                } else {
                    if (a >= b) {
                        a = -1;
                    } else {
                        a = 1;
                    }
                    resolveState.selection = a;
                }
                return resolveState;
            }
            case 21: {
                var resolveState = new VersionSelection();
                resolveState.remoteVersion = resolver.getRemoteVersion(context, moduleId, true);
                if (resolveState.remoteVersion != 0) {
                    resolveState.selection = 1;
                } else {
                    resolveState.localVersion = resolver.getLocalVersion(context, moduleId);
                    if (resolveState.localVersion != 0) {
                        resolveState.selection = -1;
                    }
                }
                return resolveState;
            }
            case 22: {
                var resolveState = new VersionSelection();
                resolveState.localVersion = resolver.getLocalVersion(context, moduleId);
                resolveState.remoteVersion = resolver.getRemoteVersion(context, moduleId, true);
                int a = resolveState.localVersion;
                int b = resolveState.remoteVersion;
                if (a == 0 && b == 0) {
                    resolveState.selection = 0;
                } else {
                    if (a >= b) {
                        a = -1;
                    } else {
                        a = 1;
                    }
                    resolveState.selection = a;
                }
                return resolveState;
            }
        }
    }

    @Override
    public boolean isSupportedAt(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean hasChangedAt(float progress) {
        return false;
    }

    @Override
    public Object create() {
        return new SupplierValue();
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    /**
     * Only left and right move between the start and end tabs. Top and bottom keep the drawable's
     * current values, and positions are truncated to int before interpolating.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View startView, View endView, float interpolation, Drawable indicatorDrawable) {
        RectF startTabBounds = getTabBounds(tabLayout, startView);
        RectF endTabBounds = getTabBounds(tabLayout, endView);
        indicatorDrawable.setBounds(Interpolation.lerp((int) startTabBounds.left, interpolation, (int) endTabBounds.left), indicatorDrawable.getBounds().top, Interpolation.lerp((int) startTabBounds.right, interpolation, (int) endTabBounds.right), indicatorDrawable.getBounds().bottom);
    }

    /**
     * A null tab gives an empty rect. With a full-width indicator or a plain view, the whole
     * view's bounds are used. Otherwise the content is centred with a width of at least 24dp. At
     * density 1, a tab from 0 to 100 with content 10 gives left 38 and right 62.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(tabView instanceof TabItemView)) {
            return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }
        TabItemView tabViewContent = (TabItemView) tabView;
        int contentWidth = tabViewContent.getContentWidth();
        int contentHeight = tabViewContent.getContentHeight();
        int minWidth = (int) ViewMetrics.dpToPx(tabViewContent.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int tabCenterX = (tabView.getLeft() + tabView.getRight()) / 2;
        int tabCenterY = (tabView.getTop() + tabView.getBottom()) / 2;
        int halfContentWidth = contentWidth / 2;
        int top = tabCenterY - contentHeight / 2;
        int bottom = contentHeight / 2 + tabCenterY;
        return new RectF(tabCenterX - halfContentWidth, top, tabCenterX + halfContentWidth, bottom);
    }

    public static HttpConnectionResult openHttpConnection(String url) throws IOException {
        // The connection is passed through FirebasePerfUrlConnection.instrument before it is used.
        // connect() runs here, so an IOException surfaces before the result is built.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpConnectionResult(connection);
    }

    /**
     * Deletes whole emoji spans touching the range around a collapsed selection.
     * With inCodePoints the lengths are code points, otherwise chars.
     */
    public static boolean deleteEmojiSpans(BatchEditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // beforeLength and afterLength count before and after the cursor. Negative lengths and a
        // null text return false.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }

        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled. A missing or ranged selection returns false.
        if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
            return false;
        }

        int start, end;

        // In code point mode each surrogate pair counts as one. An unpaired surrogate gives -1,
        // and the method then returns false.
        if (inCodePoints) {
            int countBefore = beforeLength < 0 ? 0 : beforeLength;
            int left = selStart;
            boolean insideSurrogate = false;

            if (left < 0 || editable.length() < left || countBefore < 0) {
                start = -1;
            } else {
                while (countBefore != 0) {
                    // Running past the start clamps to 0, except in the middle of a pair.
                    if (--left < 0) {
                        if (insideSurrogate) {
                            // unpaired surrogate: left is already -1
                            break;
                        }
                        left = 0;
                        break;
                    }

                    char leftChar = editable.charAt(left);
                    if (insideSurrogate) {
                        if (!Character.isHighSurrogate(leftChar)) {
                            left = -1;
                            break;
                        }
                        insideSurrogate = false;
                        --countBefore;
                    } else if (!Character.isSurrogate(leftChar)) {
                        --countBefore;
                    } else if (Character.isHighSurrogate(leftChar)) {
                        left = -1;
                        break;
                    } else {
                        insideSurrogate = true;
                    }
                }
                start = left;
            }

            int countAfter = afterLength < 0 ? 0 : afterLength;
            int right = selEnd;
            insideSurrogate = false;

            if (right < 0 || editable.length() < right || countAfter < 0) {
                end = -1;
            } else {
                // Reaching the end stops there, but in the middle of a pair it gives -1. For "ab"
                // plus a pair, cursor 2 and count 1 end at 4.
                while (true) {
                    if (countAfter == 0) break;
                    if (right >= editable.length()) {
                        if (insideSurrogate) right = -1;
                        break;
                    }

                    char currentChar = editable.charAt(right);
                    if (insideSurrogate) {
                        if (!Character.isLowSurrogate(currentChar)) {
                            right = -1;
                            break;
                        }
                        insideSurrogate = false;
                        --countAfter;
                        right++;
                    } else if (!Character.isSurrogate(currentChar)) {
                        --countAfter;
                        right++;
                    } else if (Character.isLowSurrogate(currentChar)) {
                        right = -1;
                        break;
                    } else {
                        insideSurrogate = true;
                        right++;
                    }
                }
                end = right;
            }

            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode clamps to the text. Cursor 2 with beforeLength 5 gives start 0.
            start = Math.max(selStart - beforeLength, 0);
            end = Math.min(selEnd + afterLength, editable.length());
        }

        EmojiSpan[] emojiSpans = editable.getSpans(start, end, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {
            // The range widens to cover every span it touches, so no emoji is left half deleted.
            int spanStart = start;
            int spanEnd = end;

            for (EmojiSpan span : emojiSpans) {
                int currentStart = editable.getSpanStart(span);
                int currentEnd = editable.getSpanEnd(span);
                spanStart = Math.min(currentStart, spanStart);
                spanEnd = Math.max(currentEnd, spanEnd);
            }

            int deleteStart = Math.max(spanStart, 0);
            int deleteEnd = Math.min(spanEnd, editable.length());

            // The delete sits inside a batch edit so the connection sees it as one change.
            connection.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            connection.endBatchEdit();
            return true;
        }

        return false;
    }

    private final void noOp(Object item) {
        // no-op
    }

    // Rethrows checked exceptions such as those from transact() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static, so it is shared by every helper. The Context constructor builds a client only while
     * this is null.
     */
    public static BillingConnection billingClient;
    public static boolean billingReady;
    /**
     * Set from the "premium" preference by the Context constructor.
     */
    public static boolean isPremium;
    public static boolean isConnected;
}

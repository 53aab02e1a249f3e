package retrofit2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Base for service methods. Each invocation builds a new HttpCall from the holder, the arguments,
 * the call factory and the response converter. The subclass then turns that call into the return
 * value.
 */
public abstract class a_2<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
	public final RequestFactory a;
	public final okhttp3.Call.Factory b;
	public final Converter<ResponseBody, ResponseT> c;

	public a_2(RequestFactory p, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter) {
		this.a = p;
		this.b = callFactory;
		this.c = responseConverter;
	}

	@Override public final ReturnT invoke(Object[] args) {
		Call call = new OkHttpCall<>(a, args, b, c);
		return (ReturnT) c(call, args);
	}

	public abstract Object c(Call call, Object[] args);

	/**
	 * Non-suspending form: whatever the adapter returns is returned as it is.
	 */
	public static final class a_3<ResponseT, ReturnT> extends a_2<ResponseT, ReturnT> {
		public final CallAdapter<ResponseT, ReturnT> d;

		public a_3(RequestFactory serviceHolder, okhttp3.Call.Factory callFactory, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, ReturnT> callAdapter) {
			super(serviceHolder, callFactory, responseConverter);
			this.d = callAdapter;
		}

		@Override
		public final Object c(Call call, Object[] args) {
			return this.d.adapt(call);
		}
	}

	/**
	 * Suspending form that completes through AwaitResponseCallback.
	 */
	public static final class c_2<ResponseT> extends a_2<ResponseT, Object> {
		public final CallAdapter<ResponseT, Call<ResponseT>> d;

		@Override
		public final Object c(Call call, Object[] args) {
			Call call2 = this.d.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// The cancellation hook is registered before enqueue. A cancellation that arrives
				// while the request is in flight therefore still reaches call2.
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
				cancellableContinuationImpl.initCancellability();
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new KotlinExtensions$awaitResponse$2$2(cancellableContinuationImpl));
				// This is COROUTINE_SUSPENDED while the callback has not yet resumed the
				// continuation. Otherwise it is the value already delivered.
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbesKt.probeCoroutineSuspended(continuation);
				}
				return result;
			} catch (Exception e) {
				// A failure during setup or enqueue does not propagate from this method. It goes
				// to KotlinExtensions.a together with the continuation.
				return KotlinExtensions.suspendAndThrow(e, continuation);
			}
		}

		public c_2(RequestFactory p, okhttp3.Call.Factory p2, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter) {
			super(p, p2, responseConverter);
			this.d = callAdapter;
		}
	}

	/**
	 * Suspending form that completes through AwaitCallback or NullableAwaitCallback, depending on
	 * e.
	 */
	public static final class b_2<ResponseT> extends a_2<ResponseT, Object> {
		public final CallAdapter<ResponseT, Call<ResponseT>> d;
		public final boolean e;

		@Override
		public final Object c(Call call, Object[] args) {
			Call call2 = this.d.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// e is final and the only constructor sets it to false. So only the AwaitCallback
				// path below runs.
				if (this.e) {
					CancellableContinuationImpl cancellableContinuationImpl2 = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
					cancellableContinuationImpl2.initCancellability();
					cancellableContinuationImpl2.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2(call2));
					call2.enqueue(new KotlinExtensions$await$4$2(cancellableContinuationImpl2));
					Object result2 = cancellableContinuationImpl2.getResult();
					if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
						DebugProbesKt.probeCoroutineSuspended(continuation);
					}
					return result2;
				}
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
				cancellableContinuationImpl.initCancellability();
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new KotlinExtensions$await$2$2(cancellableContinuationImpl));
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbesKt.probeCoroutineSuspended(continuation);
				}
				return result;

			} catch (Exception e) {
				return KotlinExtensions.suspendAndThrow(e, continuation);
			}
		}

		public b_2(RequestFactory p, okhttp3.Call.Factory p2, Converter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, Call<ResponseT>> callAdapter) {
			super(p, p2, responseConverter);
			this.d = callAdapter;
			this.e = false;
		}
	}

}

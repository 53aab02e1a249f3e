package retrofit2;

import app.continuation.Continuation;
import app.coroutines.CancellableContinuationImpl;
import app.debug.DebugProbes;
import app.http.RawCall;
import app.http.ResponseBody;
import app.intrinsics.ContinuationIntrinsics;
import app.service.AwaitCallback;
import app.service.AwaitResponseCallback;
import app.service.BodyConverter;
import app.service.HttpCall;
import app.service.NullableAwaitCallback;
import app.service.ServiceCall;
import app.service.ServiceCallAdapter;
import app.service.ServiceHolder;
import app.service.ServiceMethod;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Base for service methods. Each invocation builds a new HttpCall from the holder, the arguments,
 * the call factory and the response converter. The subclass then turns that call into the return
 * value.
 */
public abstract class a_2<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
	public final ServiceHolder a;
	public final RawCall.Factory b;
	public final BodyConverter<ResponseBody, ResponseT> c;

	public a_2(ServiceHolder p, RawCall.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter) {
		this.a = p;
		this.b = callFactory;
		this.c = responseConverter;
	}

	@Override public final ReturnT a(Object[] args) {
		HttpCall call = new HttpCall<>(a, args, b, c);
		return (ReturnT) c(call, args);
	}

	public abstract Object c(HttpCall call, Object[] args);

	/**
	 * Non-suspending form: whatever the adapter returns is returned as it is.
	 */
	public static final class a_3<ResponseT, ReturnT> extends a_2<ResponseT, ReturnT> {
		public final ServiceCallAdapter<ResponseT, ReturnT> d;

		public a_3(ServiceHolder serviceHolder, RawCall.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter, ServiceCallAdapter<ResponseT, ReturnT> callAdapter) {
			super(serviceHolder, callFactory, responseConverter);
			this.d = callAdapter;
		}

		@Override
		public final Object c(HttpCall call, Object[] args) {
			return this.d.adapt(call);
		}
	}

	/**
	 * Suspending form that completes through AwaitResponseCallback.
	 */
	public static final class c_2<ResponseT> extends a_2<ResponseT, Object> {
		public final ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>> d;

		@Override
		public final Object c(HttpCall call, Object[] args) {
			ServiceCall call2 = this.d.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// The cancellation hook is registered before enqueue. A cancellation that arrives
				// while the request is in flight therefore still reaches call2.
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(ContinuationIntrinsics.intercepted(continuation));
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new AwaitResponseCallback(cancellableContinuationImpl));
				// This is COROUTINE_SUSPENDED while the callback has not yet resumed the
				// continuation. Otherwise it is the value already delivered.
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbes.probeCoroutineSuspended(continuation);
				}
				return result;
			} catch (Exception e) {
				// A failure during setup or enqueue does not propagate from this method. It goes
				// to KotlinExtensions.a together with the continuation.
				return KotlinExtensions.a(e, continuation);
			}
		}

		public c_2(ServiceHolder p, RawCall.Factory p2, BodyConverter<ResponseBody, ResponseT> responseConverter, ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter) {
			super(p, p2, responseConverter);
			this.d = callAdapter;
		}
	}

	/**
	 * Suspending form that completes through AwaitCallback or NullableAwaitCallback, depending on
	 * e.
	 */
	public static final class b_2<ResponseT> extends a_2<ResponseT, Object> {
		public final ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>> d;
		public final boolean e;

		@Override
		public final Object c(HttpCall call, Object[] args) {
			ServiceCall call2 = this.d.adapt(call);
			// the continuation of a suspend function is passed as its last argument
			Continuation continuation = (Continuation) args[args.length - 1];
			try {
				// e is final and the only constructor sets it to false. So only the AwaitCallback
				// path below runs.
				if (this.e) {
					CancellableContinuationImpl cancellableContinuationImpl2 = new CancellableContinuationImpl<>(ContinuationIntrinsics.intercepted(continuation));
					cancellableContinuationImpl2.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2(call2));
					call2.enqueue(new NullableAwaitCallback(cancellableContinuationImpl2));
					Object result2 = cancellableContinuationImpl2.getResult();
					if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
						DebugProbes.probeCoroutineSuspended(continuation);
					}
					return result2;
				}
				CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(ContinuationIntrinsics.intercepted(continuation));
				cancellableContinuationImpl.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(call2));
				call2.enqueue(new AwaitCallback(cancellableContinuationImpl));
				Object result = cancellableContinuationImpl.getResult();
				if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
					DebugProbes.probeCoroutineSuspended(continuation);
				}
				return result;

			} catch (Exception e) {
				return KotlinExtensions.a(e, continuation);
			}
		}

		public b_2(ServiceHolder p, RawCall.Factory p2, BodyConverter<ResponseBody, ResponseT> responseConverter, ServiceCallAdapter<ResponseT, ServiceCall<ResponseT>> callAdapter) {
			super(p, p2, responseConverter);
			this.d = callAdapter;
			this.e = false;
		}
	}

}

package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Fakes of the ad SDK's interfaces: the last arguments of each method are kept; a method gives what
 * the test set (a Function of the arguments is applied), else a fake of its interface type, else
 * false, 0 or null.
 */
final class Fake implements InvocationHandler {
    private final Map<String, Object> answers = new HashMap<>();
    private final Map<String, Object[]> calls = new HashMap<>();

    /** A fake of the type that gives each named method the value after its name. */
    static <T> T of(Class<T> type, Object... answers) {
        Fake fake = new Fake();
        for (int i = 0; i < answers.length; i += 2) {
            fake.answers.put((String) answers[i], answers[i + 1]);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, fake));
    }

    /** The arguments of the last call of the method, or null when it was not called. */
    static Object[] args(Object fake, String method) {
        return ((Fake) Proxy.getInvocationHandler(fake)).calls.get(method);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        String name = method.getName();
        calls.put(name, args == null ? new Object[0] : args);
        Object answer = answers.get(name);
        Class<?> type = method.getReturnType();
        if (answer == null && type.isInterface()) {
            answers.put(name, answer = of(type));
        }
        if (answer instanceof Function) {
            return ((Function<Object[], ?>) answer).apply(args);
        }
        return answer != null ? answer : type == boolean.class ? false : type == int.class ? 0 : null;
    }
}

// Stands in for the host's generic API query: conditions over the fields of the inventory's VO, answered with inventories.
package org.fenlario.core.apimediator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.message.APIReply;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.APIQueryReply;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.query.QueryCondition;
import org.fenlario.header.search.Inventory;

public class QueryFacade {
    private static final List<String> OPS = Arrays.asList("=", "!=", ">", "<", ">=", "<=", "like", "not like", "in", "not in", "is null", "not null");

    @Autowired
    private DatabaseFacade dbf;

    public APIReply query(APIQueryMessage msg) {
        AutoQuery aq = msg.getClass().getAnnotation(AutoQuery.class);
        try {
            APIQueryReply reply = (APIQueryReply) aq.replyClass().getConstructor().newInstance();
            Class<?> voClass = aq.inventoryClass().getAnnotation(Inventory.class).mappingVOClass();
            StringBuilder where = new StringBuilder();
            Map<String, Object> params = new HashMap<>();
            for (QueryCondition c : msg.getConditions()) {
                where.append(where.length() == 0 ? " where " : " and ").append(condition(voClass, c, params));
            }
            String from = " from " + voClass.getName() + " e" + where;
            if (msg.isCount() || msg.isReplyWithCount()) {
                reply.setTotal(dbf.inTransaction(() -> {
                    TypedQuery<Long> q = dbf.getEntityManager().createQuery("select count(e)" + from, Long.class);
                    params.forEach(q::setParameter);
                    return q.getSingleResult();
                }));
            }
            if (!msg.isCount()) {
                String order = msg.getSortBy() == null ? "" : String.format(" order by e.%s %s", field(voClass, msg.getSortBy()).getName(),
                        "desc".equalsIgnoreCase(msg.getSortDirection()) ? "desc" : "asc");
                List<?> vos = dbf.inTransaction(() -> {
                    TypedQuery<?> q = dbf.getEntityManager().createQuery("select e" + from + order, voClass);
                    params.forEach(q::setParameter);
                    if (msg.getStart() != null) {
                        q.setFirstResult(msg.getStart());
                    }
                    if (msg.getLimit() != null) {
                        q.setMaxResults(msg.getLimit());
                    }
                    return q.getResultList();
                });
                reply.getClass().getMethod("setInventories", List.class).invoke(reply, toInventories(aq.inventoryClass(), vos));
            }
            return reply;
        } catch (IllegalArgumentException e) {
            APIReply reply = new APIReply();
            reply.setError(Platform.argerr("%s", e.getMessage()));
            return reply;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> voClass, String name) {
        for (Class<?> c = voClass; c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(String.format("no field[%s] on %s", name, voClass.getSimpleName()));
    }

    private static String condition(Class<?> voClass, QueryCondition c, Map<String, Object> params) {
        Field f = field(voClass, c.getName());
        String op = c.getOp() == null ? "" : c.getOp().trim().toLowerCase();
        if (!OPS.contains(op)) {
            throw new IllegalArgumentException(String.format("invalid query operator[%s]", c.getOp()));
        }
        if (op.equals("is null") || op.equals("not null")) {
            return String.format("e.%s %s", f.getName(), op.equals("is null") ? "is null" : "is not null");
        }
        String p = "p" + params.size();
        if (op.endsWith("in")) {
            List<Object> values = new ArrayList<>();
            for (String v : c.getValue().split(",")) {
                values.add(convert(f.getType(), v.trim()));
            }
            params.put(p, values);
            return String.format("e.%s %s (:%s)", f.getName(), op, p);
        }
        params.put(p, op.endsWith("like") ? c.getValue() : convert(f.getType(), c.getValue()));
        return String.format("e.%s %s :%s", f.getName(), op, p);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> type, String v) {
        if (type == String.class) {
            return v;
        } else if (type == Long.class || type == long.class) {
            return Long.valueOf(v);
        } else if (type == Integer.class || type == int.class) {
            return Integer.valueOf(v);
        } else if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf(v);
        } else if (type == Timestamp.class) {
            return Timestamp.valueOf(v);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, v);
        }
        throw new IllegalArgumentException(String.format("cannot query on a field of %s", type.getSimpleName()));
    }

    private static List<?> toInventories(Class<?> invClass, List<?> vos) throws ReflectiveOperationException {
        Inventory inv = invClass.getAnnotation(Inventory.class);
        if (!inv.collectionValueOfMethod().isEmpty()) {
            return (List<?>) invClass.getMethod(inv.collectionValueOfMethod(), Collection.class).invoke(null, vos);
        }
        List<Object> result = new ArrayList<>();
        for (Object vo : vos) {
            Method valueOf = invClass.getMethod("valueOf", vo.getClass());
            result.add(valueOf.invoke(null, vo));
        }
        return result;
    }
}

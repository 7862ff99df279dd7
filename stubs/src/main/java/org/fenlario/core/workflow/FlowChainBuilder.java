// Stands in for the host's FlowChainBuilder: flows run in order; on a failure the flows that ran roll back in reverse order, then the error handlers run; a handler that throws has its backups answered.
package org.fenlario.core.workflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.core.workflow.FlowRollback;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.OperationFailureException;
import org.fenlario.utils.Utils;
import org.fenlario.utils.logging.CLogger;

public class FlowChainBuilder {
    private static final CLogger logger = Utils.getLogger(FlowChainBuilder.class);

    public static FlowChain newSimpleFlowChain() {
        return new Chain();
    }

    public static FlowChain newShareFlowChain() {
        return new Chain();
    }

    private static class Chain implements FlowChain {
        private String name = "flow-chain";
        private final List<Object> steps = new ArrayList<>();
        private final List<Flow> flows = new ArrayList<>();
        private final List<FlowDoneHandler> doneHandlers = new ArrayList<>();
        private final List<FlowErrorHandler> errorHandlers = new ArrayList<>();
        private final Map data = new HashMap();
        private int position;

        @Override
        public FlowChain setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public FlowChain then(Flow flow) {
            steps.add(flow);
            return this;
        }

        @Override
        public FlowChain then(ShareFlow flow) {
            steps.add(flow);
            return this;
        }

        @Override
        public FlowChain done(FlowDoneHandler handler) {
            doneHandlers.add(handler);
            return this;
        }

        @Override
        public FlowChain error(FlowErrorHandler handler) {
            errorHandlers.add(handler);
            return this;
        }

        @Override
        public List getFlows() {
            return steps;
        }

        @Override
        public void start() {
            for (Object step : steps) {
                if (step instanceof ShareFlow) {
                    ShareFlow share = (ShareFlow) step;
                    share.setup();
                    flows.addAll(share.flows);
                    doneHandlers.addAll(0, share.doneHandlers);
                    errorHandlers.addAll(0, share.errorHandlers);
                } else {
                    flows.add((Flow) step);
                }
            }
            runNext();
        }

        private void runNext() {
            if (position == flows.size()) {
                for (FlowDoneHandler h : doneHandlers) {
                    AsyncBackupAspect.guarded(h, () -> h.handle(data));
                }
                return;
            }
            Flow flow = flows.get(position++);
            AtomicBoolean called = new AtomicBoolean();
            FlowTrigger trigger = new FlowTrigger() {
                @Override
                public void next() {
                    if (called.compareAndSet(false, true)) {
                        runNext();
                    }
                }

                @Override
                public void fail(ErrorCode errorCode) {
                    if (called.compareAndSet(false, true)) {
                        logger.debug(String.format("flow chain[%s] failed: %s", name, errorCode));
                        rollback(position - 1, errorCode);
                    }
                }
            };
            try {
                flow.run(trigger, data);
            } catch (RuntimeException e) {
                logger.warn(String.format("unhandled exception in flow chain[%s]", name), e);
                trigger.fail(e instanceof OperationFailureException ? ((OperationFailureException) e).getErrorCode()
                        : Platform.inerr("%s", String.valueOf(e)));
            }
        }

        private void rollback(int index, ErrorCode error) {
            if (index < 0) {
                for (FlowErrorHandler h : errorHandlers) {
                    AsyncBackupAspect.guarded(h, () -> h.handle(error, data));
                }
                return;
            }
            AtomicBoolean called = new AtomicBoolean();
            FlowRollback trigger = () -> {
                if (called.compareAndSet(false, true)) {
                    rollback(index - 1, error);
                }
            };
            try {
                flows.get(index).rollback(trigger, data);
            } catch (RuntimeException e) {
                logger.warn(String.format("unhandled exception in the rollback of flow chain[%s]", name), e);
                trigger.rollback();
            }
        }
    }
}

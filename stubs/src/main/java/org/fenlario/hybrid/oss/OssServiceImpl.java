// Stands in for the host's OSS service (service "aliyun.oss.sdk"): the buckets are the OssBucketVO rows, their objects are kept in memory; requests must carry the configured key pair.
package org.fenlario.hybrid.oss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.binary.Hex;
import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeConstant;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.AbstractService;
import org.fenlario.header.aliyun.oss.DeleteOssBucketFileMsg;
import org.fenlario.header.aliyun.oss.DeleteOssBucketMsg;
import org.fenlario.header.aliyun.oss.GetOssBucketInfoMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaMsg;
import org.fenlario.header.aliyun.oss.GetOssObjectMetaReply;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO;
import org.fenlario.header.aliyun.oss.OssBucketDomainVO_;
import org.fenlario.header.aliyun.oss.OssBucketInventory;
import org.fenlario.header.aliyun.oss.OssBucketMessage;
import org.fenlario.header.aliyun.oss.OssBucketVO;
import org.fenlario.header.aliyun.oss.OssBucketVO_;
import org.fenlario.header.aliyun.oss.UploadOssFileMsg;
import org.fenlario.header.aliyun.oss.UploadOssFileReply;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

public class OssServiceImpl extends AbstractService {
    public static final String SERVICE_ID = "aliyun.oss.sdk";

    /** An object: its size and md5. */
    private static class OssObject {
        final long size;
        final String md5;

        OssObject(long size, String md5) {
            this.size = size;
            this.md5 = md5;
        }
    }

    @Autowired
    private CloudBus bus;
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private CascadeFacade casf;
    private final Map<String, Map<String, OssObject>> buckets = new ConcurrentHashMap<>();
    private final String accessKeyId = System.getProperty("oss.accessKeyId", "testKeyId");
    private final String accessKeySecret = System.getProperty("oss.accessKeySecret", "testKeySecret");
    /** The service started last in this process, into which the Ocean stand-in's export writes and from which its import reads. */
    private static volatile OssServiceImpl running;

    @Override
    public String getId() {
        return SERVICE_ID;
    }

    @Override
    public boolean start() {
        running = this;
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg instanceof DeleteOssBucketMsg) {
            handle((DeleteOssBucketMsg) msg);
            return;
        }
        if (!(msg instanceof OssBucketMessage)) {
            bus.dealWithUnknownMessage(msg);
            return;
        }
        OssBucketMessage omsg = (OssBucketMessage) msg;
        String refused = refusal(omsg.getOssKey(), omsg.getOssSecret(), omsg.getBucketName());
        if (refused != null) {
            bus.replyError(msg, Platform.operr("%s", refused));
            return;
        }
        Map<String, OssObject> objects = bucket(omsg.getBucketName());
        if (msg instanceof GetOssBucketInfoMsg) {
            bus.reply(msg, new MessageReply());
        } else if (msg instanceof GetOssObjectMetaMsg) {
            OssObject o = objects.get(((GetOssObjectMetaMsg) msg).getFileName());
            GetOssObjectMetaReply reply = new GetOssObjectMetaReply();
            reply.setExisted(o != null);
            reply.setSize(o == null ? 0 : o.size);
            bus.reply(msg, reply);
        } else if (msg instanceof UploadOssFileMsg) {
            upload((UploadOssFileMsg) msg, objects);
        } else if (msg instanceof DeleteOssBucketFileMsg) {
            objects.remove(((DeleteOssBucketFileMsg) msg).getOssFileKey());
            bus.reply(msg, new MessageReply());
        } else {
            bus.dealWithUnknownMessage(msg);
        }
    }

    /**
     * Why a request with this key pair on this bucket is refused; null when it is not.
     */
    private String refusal(String key, String secret, String bucketName) {
        if (!accessKeyId.equals(key) || !accessKeySecret.equals(secret)) {
            return String.format("InvalidAccessKeyId: the key pair is not accepted for bucket %s", bucketName);
        }
        return bucket(bucketName) == null ? String.format("NoSuchBucket: the bucket %s does not exist", bucketName) : null;
    }

    /**
     * Writes an object of this size into a bucket of the OSS service of this process, as a server
     * that exports into OSS does (the Ocean stand-in); answers why it is refused, or null.
     */
    public static String putObject(String bucketName, String objectKey, long size, String key, String secret) {
        OssServiceImpl oss = running;
        if (oss == null) {
            return "no OSS service runs in this process";
        }
        String refused = oss.refusal(key, secret, bucketName);
        if (refused == null) {
            oss.bucket(bucketName).put(objectKey, new OssObject(size, null));
        }
        return refused;
    }

    /**
     * The size of an object in a bucket of the OSS service of this process, as a server that imports
     * from OSS reads it (the Ocean stand-in); throws why the read is refused or finds no object.
     */
    public static long objectSize(String bucketName, String objectKey, String key, String secret) {
        OssServiceImpl oss = running;
        String refused = oss == null ? "no OSS service runs in this process" : oss.refusal(key, secret, bucketName);
        OssObject o = refused == null ? oss.bucket(bucketName).get(objectKey) : null;
        if (o == null) {
            throw new IllegalArgumentException(refused != null ? refused
                    : String.format("NoSuchKey: the object %s does not exist in bucket %s", objectKey, bucketName));
        }
        return o.size;
    }

    /**
     * The objects of a bucket the host has a row for; null for an unknown bucket.
     */
    private Map<String, OssObject> bucket(String name) {
        if (name == null || !Q.New(OssBucketVO.class).eq(OssBucketVO_.bucketName, name).isExists()) {
            return null;
        }
        return buckets.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
    }

    /**
     * Reads what the url serves and keeps its size and md5 as the object.
     */
    private void upload(UploadOssFileMsg msg, Map<String, OssObject> objects) {
        UploadOssFileReply reply = new UploadOssFileReply();
        try (InputStream in = new DigestInputStream(new URL(msg.getUrl()).openStream(), MessageDigest.getInstance("MD5"))) {
            long size = in.transferTo(OutputStream.nullOutputStream());
            String md5 = Hex.encodeHexString(((DigestInputStream) in).getMessageDigest().digest());
            objects.put(msg.getOssFileKey(), new OssObject(size, md5));
            reply.setSize(size);
            reply.setActualSize(size);
            reply.setOssMd5Sum(md5);
        } catch (IOException | NoSuchAlgorithmException e) {
            reply.setError(Platform.operr("failed to upload %s to oss://%s/%s: %s", msg.getUrl(), msg.getBucketName(), msg.getOssFileKey(), e));
        }
        bus.reply(msg, reply);
    }

    /**
     * Runs the deletion check and then the deletion along the cascade of OssBucketVO; a resource
     * that still uses the bucket refuses it. Then removes the bucket row, its domains and objects.
     */
    private void handle(DeleteOssBucketMsg msg) {
        OssBucketVO vo = dbf.findByUuid(msg.getUuid(), OssBucketVO.class);
        if (vo == null) {
            bus.replyError(msg, Platform.operr("no oss bucket[uuid:%s]", msg.getUuid()));
            return;
        }
        List<OssBucketInventory> ctx = new ArrayList<>();
        ctx.add(OssBucketInventory.valueOf(vo));
        String issuer = OssBucketVO.class.getSimpleName();
        casf.asyncCascade(CascadeConstant.DELETION_CHECK_CODE, issuer, ctx, new Completion(msg) {
            @Override
            public void success() {
                casf.asyncCascade(CascadeConstant.DELETION_DELETE_CODE, issuer, ctx, new Completion(msg) {
                    @Override
                    public void success() {
                        for (Object d : Q.New(OssBucketDomainVO.class).eq(OssBucketDomainVO_.ossBucketUuid, vo.getUuid()).list()) {
                            dbf.remove(d);
                        }
                        dbf.removeByPrimaryKey(vo.getUuid(), OssBucketVO.class);
                        buckets.remove(vo.getBucketName());
                        bus.reply(msg, new MessageReply());
                    }

                    @Override
                    public void fail(ErrorCode errorCode) {
                        bus.replyError(msg, errorCode);
                    }
                });
            }

            @Override
            public void fail(ErrorCode errorCode) {
                bus.replyError(msg, errorCode);
            }
        });
    }
}

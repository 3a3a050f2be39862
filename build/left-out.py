#!/usr/bin/env python3
"""Recomputes README.md's "Files left out of the build": compiles (mvn -o compile), puts each file
with a compile error on the list with its first error, and repeats until the build is green.
To re-include everything first, empty the list by hand, then run: python3 build/left-out.py
(the first run in an empty list takes about 15 minutes)."""
import re, subprocess, sys, os, collections, shutil
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
README=os.path.join(ROOT,'README.md')
def read_ex():
    ex={}; inside=False
    for line in open(README,encoding='utf-8'):
        if line.startswith('## '): inside = line.strip()=='## Files left out of the build'
        elif inside:
            m=re.match(r'- `([^`]+)` — (.*)',line)
            if m: ex[m.group(1)]=m.group(2).strip()
    return ex
def write_ex(ex):
    text=open(README,encoding='utf-8').read()
    head,sep,rest=text.partition('## Files left out of the build\n')
    # keep intro paragraph lines not starting with "- `"
    lines=rest.split('\n')
    intro=[]; i=0
    while i<len(lines) and not lines[i].startswith('- `') and not lines[i].startswith('## '):
        intro.append(lines[i]); i+=1
    while i<len(lines) and (lines[i].startswith('- `')): i+=1
    tail='\n'.join(lines[i:])
    body='\n'.join(intro).rstrip('\n')+'\n\n' if ''.join(intro).strip() else ''
    body+='\n'.join(f'- `{k}` — {v}' for k,v in sorted(ex.items()))+'\n'
    open(README,'w',encoding='utf-8').write(head+sep+body+(('\n'+tail.lstrip('\n')) if tail.strip() else ''))
stubs=sys.argv[1] if len(sys.argv)>1 else os.path.join(ROOT,'stubs')
it=0
while True:
    it+=1
    env=dict(os.environ, MAVEN_OPTS='-Xmx3g -XX:ReservedCodeCacheSize=512m')
    # classes of files that were in the last iteration must not hide missing ones
    shutil.rmtree(os.path.join(ROOT,'target','classes'),ignore_errors=True)
    # the AARs' classes are unpacked once (build/android.py keeps a stamp): put them back
    if os.path.isdir(os.path.join(ROOT,'target','aar-classes')):
        shutil.copytree(os.path.join(ROOT,'target','aar-classes'),os.path.join(ROOT,'target','classes'))
    r=subprocess.run(['mvn','-B','-o','-q','compile','-Dstubs.dir='+stubs],cwd=ROOT,capture_output=True,text=True,env=env)
    out=r.stdout+r.stderr; rc=r.returncode
    out=re.sub(r'\x1b\[[0-9;]*m','',out)
    open(os.path.join(ROOT,'target',f'left-out-{it}.log'),'w').write(out)
    if rc==0:
        print('compiled OK at iteration',it); break
    new={}
    for m in re.finditer(r'\[ERROR\] ('+re.escape(ROOT)+r'/target/src/\S+\.kt):? ?[\[(]\d+, ?\d+[\])] (.*)',out):
        p='src/main/java/'+m.group(1)[len(''+ROOT+'/target/src/'):]
        new.setdefault(p,m.group(2).strip())
    jl=out.split('\n')
    for i,l in enumerate(jl):
        m=re.search(r'\[ERROR\] ('+re.escape(ROOT)+r'/target/src/\S+\.java):\[\d+,\d+\] (.*)',l)
        if m:
            p='src/main/java/'+m.group(1)[len(''+ROOT+'/target/src/'):]
            msg=m.group(2).strip()
            if 'cannot find symbol' in msg and i+1<len(jl) and 'symbol' in jl[i+1]:
                msg='cannot find symbol '+jl[i+1].split(':',1)[1].strip()
            new.setdefault(p,msg)
    other=[l for l in jl if '[ERROR]' in l and ROOT+'/' in l and '/target/src/' not in l]
    if not new:
        print('no file errors; other errors:'); print('\n'.join(other[:30]) or out[-3000:]); sys.exit(1)
    ex=read_ex()
    for p,msg in new.items():
        msg=msg.replace('`',"'")[:150]
        ex[p]='does not compile yet: '+msg
    write_ex(ex)
    kinds='kt' if any(p.endswith('.kt') for p in new) else 'java'
    print(f'iteration {it}: excluded {len(new)} more ({kinds}), total {len(ex)}',flush=True)
